/*
 * Holds the arguments for one call of ReplaceUi.content and replays that call whenever it is
 * invoked with a Composer. The constructor copies the texts, url, four flags, four actions and
 * defaultsMask into final fields. invoke passes all of them on unchanged together with the
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class ReplaceTask implements SuspendFunction2 {

	public final Action onSecondaryAction;
	public final String url;
	public final boolean primaryFlag;
	public final Action onPrimaryAction;
	public final Action onTertiaryAction;
	public final Action onQuaternaryAction;
	public final String primaryText;
	public final String secondaryText;
	public final int defaultsMask;
	public final boolean secondaryFlag;
	public final boolean tertiaryFlag;
	public final boolean quaternaryFlag;

	public ReplaceTask(String primaryText, String secondaryText, String url, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, boolean quaternaryFlag, Action onPrimaryAction, Action onSecondaryAction, Action onTertiaryAction, Action onQuaternaryAction, int changed, int defaultsMask) {
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.url = url;
		this.primaryFlag = primaryFlag;
		this.secondaryFlag = secondaryFlag;
		this.tertiaryFlag = tertiaryFlag;
		this.quaternaryFlag = quaternaryFlag;
		this.onPrimaryAction = onPrimaryAction;
		this.onSecondaryAction = onSecondaryAction;
		this.onTertiaryAction = onTertiaryAction;
		this.onQuaternaryAction = onQuaternaryAction;
		this.defaultsMask = defaultsMask;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// The changed flags are always computed from the constant 1, not from the constructor's
		// changed value or the Integer argument.
		ReplaceUi.content(this.primaryText, this.secondaryText, this.url, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.quaternaryFlag, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, composer, RecomposeFlags.updateChangedFlags(1), this.defaultsMask);
		return Unit.INSTANCE;
	}
}
