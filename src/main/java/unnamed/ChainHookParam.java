/*
 * Mutable holder for one hooked call's member, receiver, arguments, result and chain, exposed
 * through the HookParam accessors. Each accessor first calls ensureActive, which treats a null
 * chain as the destroyed state.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Executable;
import java.lang.reflect.Member;

public final class ChainHookParam implements HookParam {
	public Executable member;
	public Object thisObject;
	public Object[] args;
	public Object result;
	public boolean returned;
	public XposedInterface.Chain chain;
	public Throwable throwable;

	@Override
	public final Object[] getArgs() {
		ensureActive();
		Object[] arr = this.args;
		arr.getClass();
		return arr;
	}

	@Override
	public final Object getThisObject() {
		ensureActive();
		return this.thisObject;
	}

	/**
	 * When chain is null, this passes Logger3 a message about using the param after it was
	 * destroyed.
	 */
	public final void ensureActive() {
		if (this.chain != null) return;
		Logger3.throwIllegalStateMessage(
				"attempt to access hook param after destroyed"
		);
	}

	@Override
	public final Member getMember() {
		ensureActive();
		Executable exec = this.member;
		exec.getClass();
		return exec;
	}
}
