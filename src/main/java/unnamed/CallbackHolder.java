/*
 * Holds a kind tag and two untyped slots, first and second, whose meaning depends on which
 * constructor filled them; each method casts the slots to the types it expects, so it only works
 * on a holder of its own kind and throws ClassCastException otherwise. As an OkHttp callback, it
 * resumes a suspended continuation with the parsed response or with a Failure2. As a text
 * accumulator, it keeps a lone String until a second append moves it into a pooled StringBuilder.
 * Other kinds map text boundaries past whitespace, assign ids to strings across threads, collect
 * type bounds, or hand work to an executor.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackHolder implements Callback, IntMapper2 {
    /**
     * Fixed by the constructor: 4 for the lazy type resolver, 10 for executor dispatch, 8 for
     * insets bounds, or the value passed in; toString treats only 1 and 8 specially.
     */
    public final int kind;
    /**
     * Not final and not synchronized: the text methods replace them as the holder moves from empty
     * to one String to a builder.
     */
    public Object first, second;

    /**
     * Kind 4: getTypeParameterType reads first as the lazily built fallback, and getTypeArgument
     * reads second as a LazyMap; both helpers receive this holder.
     */
    public CallbackHolder(ObjectPool poolFactory) {
        kind = 4;
        LazyValueProvider provider = new LazyValueProvider("Type parameter upper bound erasure results");
        ErasureFallback resolver = new ErasureFallback(12, this);
        first = new SynchronizedLazy(resolver);
        second = provider.createValue(new Loader(1, this));
    }

    /**
     * Used for kinds whose slots the caller provides, for example a CancellableContinuation and a
     * Transform for the HTTP callback, or a String and StringBuilder for text.
     */
    public CallbackHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CallbackHolder(WorkExecutor handler, ExecutorHolder executor) {
        kind = 10;
        // The getClass calls act as null checks, so a null argument throws before either slot is
        // set.
        handler.getClass();
        executor.getClass();
        this.first = handler;
        this.second = executor;
    }

    /**
     * Converts both platform insets to the compat type, which toString prints as lower and upper.
     */
    public CallbackHolder(WindowInsetsAnimation.Bounds insets) {
        kind = 8;
        first = InsetsHelper.toCompat(insets.getLowerBound());
        second = InsetsHelper.toCompat(insets.getUpperBound());
    }

    /**
     * Kinds with no case here, such as 1, leave both slots null, which the text methods treat as
     * empty.
     */
    public CallbackHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Kind 2 starts uninitialized, so launchPendingJob fails until second is moved to
                // another state.
                second = AttachState.Uninitialized;
                return;
            case 3:
                // Kind 3: the map caches ids per key, and the counter hands out the next id,
                // starting at 0.
                first = new ConcurrentHashMap<>();
                second = new AtomicInteger(0);
                return;
            case 5:
                first = new ObjectPool(17);
                second = new ArrayPool(16);
                return;
            case 7:
                first = new ReferenceArray(new Reference[16]);
                second = new ReferenceQueue();
                return;
        }
    }

    public static ItemSet wrapList(List list) {
        // Every empty list maps to the shared ItemSet.EMPTY instead of a new wrapper.
        if (list.isEmpty()) return ItemSet.EMPTY;
        return new ItemSet(list);
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        call.getClass();
        exception.getClass();
        CancellableContinuation cont = (CancellableContinuation) first;
        // Resumes only while the coroutine is still suspended, so a call that was already resumed
        // or cancelled is not resumed again.
        if (cont.getState() instanceof CoroutineSuspended) {
            cont.resume(new Failure2(exception));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        call.getClass();
        response.getClass();

        CancellableContinuation cont = (CancellableContinuation) first;
        if (!(cont.getState() instanceof CoroutineSuspended)) {
            // The body is closed even when nobody waits for it, since the parse step below is
            // skipped.
            response.close();
            return;
        }

        Transform deserializer = (Transform) second;

        // The response is closed in every case; a failure while parsing keeps precedence over one while closing
        Object deserializeResult;
        try {
            try {
                deserializeResult = deserializer.parse(response);
            } catch (Throwable e) {
                // Closes the response with e as the primary failure, then rethrows so the outer
                // catch turns it into a Failure2.
                ObjectUtils.closeFinally(response, e);
                throw e;
            }
            // If closing throws after a successful parse, the outer catch replaces the parsed
            // value with the close failure.
            response.close();
        } catch (Throwable e) {
            deserializeResult = new Failure2(e);
        }

        // A successful value resumes the coroutine directly; a Failure2 skips this branch and is
        // handled below.
        if (!(deserializeResult instanceof Failure2))
            if (cont.getState() instanceof CoroutineSuspended) {
                cont.resume(deserializeResult);
            }

        // For a failure, the throwable is taken out of the result and resumed as a fresh Failure2,
        // again only while still suspended.
        Throwable throwable = Results.exceptionOrNull(deserializeResult);
        if (throwable != null)
            if (cont.getState() instanceof CoroutineSuspended) {
                cont.resume(new Failure2(throwable));
            }
    }

    @Override
    public String toString() {
        // Kind 1 gives the builder's contents if one exists, else the lone String, else ""; after
        // appending "a" it returns "a", and after appending "b" as well it returns the builder's
        // "ab".
        switch (kind) {
            case 1:
                StringBuilder tmp = (StringBuilder) second;
                return tmp != null ? tmp.toString() : ((String) first != null ? (String) first : "");
            case 8:
                return "Bounds{" +
                        "lower=" + ((InsetsHelper) first) +
                        " upper=" + ((InsetsHelper) second) +
                        "}";
        }
        return super.toString();
    }

    // Previous boundary that directly follows a non-whitespace character
    @Override
    public int previousEndBoundary(int pos) {
        // Each boundary from findPrevious is accepted only if the character before it is not
        // whitespace; for example, a boundary at 4 with a space at index 3 sends the search on
        // from 4, and a boundary at 2 with 'b' at index 1 returns 2.
        int start;
        do {
            start = ((TimingState) second).findPrevious(pos);
            pos = start;
            if (start != -1) {
                // A boundary at 0 has no character before it, so no end boundary exists.
                if (start == 0) return -1;
                // start now indexes the character before the boundary, while pos keeps the
                // boundary itself as the result and the next search origin.
                start--;
            } else {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(start)));
        return pos;
    }

    /**
     * Reads the first bound; for a class type, it rebuilds the type with each type parameter's
     * argument, or a default projection when that argument is absent, already in the recursion
     * guard, or without a substitution in the type system, and projects the result with OUT
     * variance; for a type parameter, it either uses the default type or expands its upper bounds
     * recursively.
     */
    public TypeList collectBoundTypes(Projection translator, List bounds, TypeContext context) {
        TypeSystemContext typeSystem = translator.context;
        TypeList collectedBounds = new TypeList();

        Iterator iterator = bounds.iterator();
        if (iterator.hasNext()) {
            ProviderValue typeArgument = (ProviderValue) iterator.next();
            Classifier classifier = typeArgument.getConstructor().getDeclarationDescriptor();

            if (classifier instanceof ClassDescriptor) {
                Set typeParameters = context.recursionGuard;
                TypeRef updatedArgument = typeArgument.unwrap();
                TypeRef processedType;

                if (updatedArgument instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) updatedArgument;

                    AnnotatedTypeBase processedLower = flexibleType.lowerBound;
                    if (!processedLower.getConstructor().getParameters().isEmpty() &&
                            processedLower.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = processedLower.getConstructor().getParameters();
                        parameters.getClass();

                        // Sizes the list from the parameter count, or 10 when the count is not
                        // known.
                        ArrayList substitutionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                        for (Object param : parameters) {
                            TypeParameter typeParam = (TypeParameter) param;
                            List arguments = typeArgument.getArguments();

                            // Matches arguments to parameters by index; with two arguments, a
                            // parameter at index 2 gets null here and so a default projection.
                            TypeArgument argument = (TypeArgument) CollectionUtils2.getOrNull(typeParam.getIndex(), arguments);

                            boolean isInRecursionSet = typeParameters != null && typeParameters.contains(typeParam);

                            if (argument == null || isInRecursionSet) {
                                argument = new DefaultTypeProjection(typeParam);
                            } else {
                                ProviderValue typeProjectionType = argument.getType();
                                typeProjectionType.getClass();
                                // An argument whose type has no substitution is treated like a
                                // missing one.
                                if (typeSystem.lookupSubstitution(typeProjectionType) == null) {
                                    argument = new DefaultTypeProjection(typeParam);
                                }
                            }

                            substitutionList.add(argument);
                        }

                        processedLower = IconsKt.substituteArgumentsOrDefaults(processedLower, substitutionList, null, 2);
                    }

                    // The upper bound goes through the same rewrite as the lower bound, each
                    // against the same arguments of typeArgument.
                    AnnotatedTypeBase processedUpper = flexibleType.upperBound;
                    if (!processedUpper.getConstructor().getParameters().isEmpty() &&
                            processedUpper.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = processedUpper.getConstructor().getParameters();
                        parameters.getClass();

                        ArrayList substitutionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                        for (Object param : parameters) {
                            TypeParameter typeParam = (TypeParameter) param;
                            List arguments = typeArgument.getArguments();

                            TypeArgument argument = (TypeArgument) CollectionUtils2.getOrNull(typeParam.getIndex(), arguments);

                            boolean isInRecursionSet = typeParameters != null && typeParameters.contains(typeParam);

                            if (argument == null || isInRecursionSet) {
                                argument = new DefaultTypeProjection(typeParam);
                            } else {
                                ProviderValue typeProjectionType = argument.getType();
                                typeProjectionType.getClass();
                                if (typeSystem.lookupSubstitution(typeProjectionType) == null) {
                                    argument = new DefaultTypeProjection(typeParam);
                                }
                            }

                            substitutionList.add(argument);
                        }

                        processedUpper = IconsKt.substituteArgumentsOrDefaults(processedUpper, substitutionList, null, 2);
                    }

                    // The rewritten bounds are rejoined into one flexible type.
                    processedType = FlexibleTypeFactory.flexibleType(processedLower, processedUpper);
                } else if (updatedArgument instanceof AnnotatedTypeBase) {
                    AnnotatedTypeBase singleType = (AnnotatedTypeBase) updatedArgument;

                    // Types without parameters or without a declaration are kept unchanged.
                    if (!singleType.getConstructor().getParameters().isEmpty() && singleType.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = singleType.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList substitutionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters, 10));

                        for (Object param : parameters) {
                            TypeParameter typeParam = (TypeParameter) param;
                            List arguments = typeArgument.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionUtils2.getOrNull(typeParam.getIndex(), arguments);

                            boolean isInRecursionSet = typeParameters != null && typeParameters.contains(typeParam);

                            if (argument == null || isInRecursionSet) {
                                argument = new DefaultTypeProjection(typeParam);
                            } else {
                                ProviderValue argTypeForSubstitution = argument.getType();
                                argTypeForSubstitution.getClass();

                                if (typeSystem.lookupSubstitution(argTypeForSubstitution) == null) {
                                    argument = new DefaultTypeProjection(typeParam);
                                }
                            }

                            substitutionList.add(argument);
                        }

                        processedType = IconsKt.substituteArgumentsOrDefaults(singleType, substitutionList, null, 2);
                    } else {
                        processedType = singleType;
                    }
                } else {
                    // Any other kind of TypeRef ends the method with null.
                    Unreachable.markUnreachable();
                    return null;
                }

                // The rewritten type is paired with the unwrapped original before projection.
                ProviderValue boundType = translator.project(
                        LazyFactory.wrapWithValue(processedType, updatedArgument),
                        Variance.OUT_VARIANCE);

                collectedBounds.add(boundType);
            } else if (classifier instanceof TypeParameter) {
                Set recursionGuard = context.recursionGuard;
                // A type parameter already in the guard is replaced by the default type, which
                // ends the recursion for cycles such as T bounded by U and U bounded by T.
                if (recursionGuard != null && recursionGuard.contains(classifier)) {
                    collectedBounds.add(getTypeParameterType(context));
                } else {
                    List upperBounds = ((TypeParameter) classifier).getUpperBounds();

                    upperBounds.getClass();

                    // Recurses with the same context, so the guard seen here is the one used for
                    // nested parameters as well.
                    collectedBounds.addAll(collectBoundTypes(translator, upperBounds, context));
                }
            }
        }

        // The result goes through TypeListFactory.copyOf rather than returning the working list.
        return TypeListFactory.copyOf(collectedBounds);
    }

    // Next boundary that directly follows a non-whitespace character
    @Override
    public int nextEndBoundary(int pos) {
        int end;
        while (true) {
            end = ((TimingState) second).findNext(pos);
            pos = end;
            if (end != -1) {
                // A boundary right after whitespace closes a run of spaces rather than a word, so
                // the search continues from it.
                if (Character.isWhitespace(((CharSequence) first).charAt(end - 1)))
                    pos = end;
                else {
                    return end;
                }
            } else {
                return -1;
            }
        }
    }

    public void reset() {
        StringBuilder tmp = (StringBuilder) second;
        // A holder that never grew a builder only needs first cleared.
        if (tmp != null) {
            // Oversized builders are dropped instead of going back to the pool
            if (tmp.length() <= 8192) {
                tmp.delete(0, tmp.length());
                BuilderPool.pool.release(tmp);
            }
            // Cleared even for an oversized builder, so the holder no longer refers to any builder
            // after reset.
            second = null;
        }
        first = null;
    }

    // Next boundary that is directly followed by a non-whitespace character
    @Override
    public int nextStartBoundary(int pos) {
        CharSequence tmp = (CharSequence) first;
        int end;
        do {
            end = ((TimingState) second).findNext(pos);
            pos = end;
            if (end != -1) {
                // A boundary at the end of the text has no following character, so no start
                // boundary exists.
                if (end == tmp.length()) return -1;
            } else {
                return -1;
            }
        } while (Character.isWhitespace(tmp.charAt(end)));
        return end;
    }

    /** The collected text (kind 1), as toString gives it. */
    public String asString() {
        return toString();
    }

    public boolean hasContent() {
        // True after any append, even appendString(""), because first then holds a non-null empty
        // String.
        return (StringBuilder) second != null || (String) first != null;
    }

    public void launchPendingJob() {
        // Fails while still uninitialized, before the node or job is examined.
        if ((AttachState) second == AttachState.Uninitialized) {
            Checks.fail("ToolbarRequester is not initialized.");
        }
        AttachableNode currentNode = (AttachableNode) first;
        // Launches only for an attached node, and only when it has no job or its last job has
        // completed, so repeated calls never start a second job while one is running.
        if (currentNode != null && (AttachState) second == AttachState.Attached) {
            RunningJob existingJob = currentNode.owner;
            if (existingJob == null || existingJob.isCompleted()) {
                // Without a callback found under CallbackKey.KEY, nothing is launched.
                Callback2 callback = (Callback2) FileOps2.lookup(currentNode, CallbackKey.KEY);
                if (callback != null) {
                    TaskScope scope = currentNode.getScope();
                    NodeCallbackBlock workFunction = new NodeCallbackBlock(currentNode, callback);
                    // The new job is stored on the node so the completion check above sees it on
                    // the next call.
                    currentNode.owner = BuildersKt.launch(scope, null, StartMode.UNDISPATCHED, workFunction, 1);
                }
            }
        }
    }

    public void appendString(String s) {
        // Three states: both slots null means empty, first alone holds one piece, and second holds
        // a builder once a second piece arrives.
        StringBuilder tmp = (StringBuilder) second;
        if (tmp != null) {
            tmp.append(s);
            return;
        }

        if ((String) first != null) {
            tmp = BuilderPool.obtain();
            second = tmp;
            tmp.append((String) first);
            // first is cleared once its text is in the builder, so toString and getText read only
            // the builder from here on.
            first = null;
            ((StringBuilder) second).append(s);
            return;
        }

        first = s;
    }


    public ProviderValue getTypeArgument(TypeParameter typeParameter, TypeContext context) {
        typeParameter.getClass();
        context.getClass();
        // A fresh TypeArgumentKey is built per call, so cached entries are found only if keys
        // compare by parameter and context.
        return (ProviderValue) ((LazyMap) second).get(new TypeArgumentKey(typeParameter, context));
    }

    // Previous boundary that is directly followed by a non-whitespace character
    @Override
    public int previousStartBoundary(int pos) {
        int start;
        do {
            start = ((TimingState) second).findPrevious(pos);
            pos = start;
            if (start != -1) {
                // A boundary sitting on whitespace starts a run of spaces rather than a word, so
                // the search continues before it.
                if (Character.isWhitespace(((CharSequence) first).charAt(start)))
                    pos = start;
                else {
                    return start;
                }
            } else {
                return -1;
            }
        } while (true);
    }

    public TypeRef getTypeParameterType(TypeContext context) {
        // An explicit default is preferred when it has an approximation; otherwise every call
        // returns the single lazily built fallback from first.
        AnnotatedTypeBase explicitDefault = context.defaultType;
        if (explicitDefault != null) {
            TypeRef approximation = MetadataReader.getApproximatedType(explicitDefault);
            if (approximation != null) {
                return approximation;
            }
        }

        FallbackType fallback = (FallbackType) ((LazyValue) first).getValue();
        return fallback;
    }

    public int getOrAssignId(String key) {
        ConcurrentHashMap map = (ConcurrentHashMap) (this.first);
        map.getClass();
        // Known keys are answered without locking.
        Integer cached = (Integer) map.get(key);
        if (cached != null) return cached;

        synchronized (map) {
            // Checked again under the lock, so two threads racing on a new key both get the same
            // id instead of using up two.
            cached = (Integer) map.get(key);
            if (cached != null) return cached;

            // New keys get consecutive ids: the first new key gets 0 and the next gets 1.
            int newId = ((AtomicInteger) second).getAndIncrement();
            map.putIfAbsent(key, newId);
            return newId;
        }
    }

    public String getText() {
        StringBuilder tmp = (StringBuilder) second;
        if (tmp != null) {
            // Collapses the builder into a String kept in first and recycles the builder, so a
            // later call returns that String without rebuilding, and a later append starts a new
            // builder from it.
            first = tmp.toString();
            BuilderPool.recycle((StringBuilder) second);
            second = null;
            return (String) first;
        } else {
            String tmp2 = (String) first;
            return tmp2 != null ? tmp2 : "";
        }
    }

    public void dispatchResult(WorkStartRequest input, ObjectPool pool) {
        input.getClass();
        // The task carries this holder, the input and the pool, and is run on the executor stored
        // in second (kind 10).
        Runnable task = new TaskRunnable(this, input, pool, 9);
        ((ExecutorHolder) second).executor.execute(task);
    }

    /** Appends s to the text buffer (kind 1), as appendString does. */
    public void append2(String s) {
        appendString(s);
    }

    public void appendChar(char c) {
        // Same three states as appendString; in an empty holder, the lone character is stored as a
        // one-character String.
        StringBuilder tmp = (StringBuilder) second;
        if (tmp != null) {
            tmp.append(c);
            return;
        }

        if ((String) first != null) {
            tmp = BuilderPool.obtain();
            second = tmp;
            tmp.append((String) first);
            first = null;
            ((StringBuilder) second).append(c);
            return;
        }

        first = String.valueOf(c);
    }

    public void dispatchResultDelayed(WorkStartRequest result, int delay) {
        result.getClass();
        // Builds the delayed task around the work executor in first, but runs it through the
        // executor in second.
        Runnable r = new DelayedTask((WorkExecutor) first, result, false, delay);
        ((ExecutorHolder) second).executor.execute(r);

    }
}
