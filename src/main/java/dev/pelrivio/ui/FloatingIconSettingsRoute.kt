package dev.pelrivio.ui

import unnamed.Action
import unnamed.Composer
import unnamed.FloatingIconAck
import unnamed.FloatingIconHost
import unnamed.FloatingIconSettings
import unnamed.FloatingIconStore

/**
 * The floating-icon settings page wired to its store: it shows the store's selection, imported
 * image and acknowledgements (recomposing when they change) and sends the page's actions to it.
 * The caller supplies onBack and onImportCustomIcon (which picks an image and hands it to
 * FloatingIconStore.importCustomIcon).
 */
object FloatingIconSettingsRoute {
    @JvmStatic
    fun content(store: FloatingIconStore, onBack: Action, onImportCustomIcon: Action, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1772001231)
        val settings = store.settingsState.value as FloatingIconSettings
        val customIconBytes = store.customIconBytesState.value as ByteArray?
        @Suppress("UNCHECKED_CAST")
        val acknowledgements = store.acknowledgementsState.value as Map<FloatingIconHost, FloatingIconAck>
        FloatingIconSettingsPage(
            settings, customIconBytes, acknowledgements, onBack,
            { presetId: Any? -> store.selectPreset(presetId as String); Unit },
            onImportCustomIcon,
            Action { store.apply(); Unit },
            Action { store.restoreDefault(); Unit },
            Action { store.deleteCustomIcons(); Unit },
            composer, 0,
        )
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            content(store, onBack, onImportCustomIcon, nextComposer as Composer, changed or 1)
            Unit
        }
    }
}
