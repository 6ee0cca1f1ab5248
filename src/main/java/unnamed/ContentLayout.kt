package unnamed

// A content block paired with the callback that receives its result.
class ContentLayout(@JvmField val content: ContentLambda4, @JvmField val callback: Action4)
