package unnamed

// Content that is composed inside a scope: invoke(scope, composer, changed).
interface ContentLambda4 : TriFunction
