package unnamed;

/**
 * Registry-side callback of one OnBackPressedOwner: forwards the gesture to it.
 */
public final class BackPressedCallback extends Registrant {
    public final OnBackPressedOwner handler;

    public BackPressedCallback(OnBackPressedOwner handler, Host info) {
        super(info, handler.isEnabled);
        this.handler = handler;
    }

    @Override
    public final void attachTo(BackEventBuilder backEvent) {
        this.handler.handleOnBackStarted(backEvent);
    }

    @Override
    public final void detachFrom(BackEventBuilder backEvent) {
        this.handler.handleOnBackProgressed(backEvent);
    }

    @Override
    public final void refresh() {
        this.handler.handleOnBackPressed();
    }

    @Override
    public final void onCancel() {
        this.handler.handleOnBackCancelled();
    }
}
