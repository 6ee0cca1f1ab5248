/*
 * Emits a piece of composable UI from inside a three-argument lambda. invoke receives a layout
 * scope, a composer and an int of flags. When the composer says the group must run, it builds an
 * outer box node and a padded inner box node. It then fills them with paged content, a header and
 * an icon row, all fed from the values the constructor captured. Each callback it passes down is
 * cached in the composer's remembered slots and rebuilt only when the composer reports that one of
 * that callback's listed inputs changed. Because of that, the order of the rememberedValue and
 * updateRememberedValue calls must stay the same on every pass.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds every value the content lambda closes over in final fields. The caller passes scope,
 * composer and flags as plain Objects through the TriFunction interface.
 */
public final class ComposeContentLambda implements TriFunction {
	/**
	 * Used twice: as the last float argument when building the inner node's modifier, and as an
	 * argument to renderIcon.
	 */
	public final float density;
	
	public final PageLoader3 theme;
	
	public final boolean enabled;
	
	public final String tag;
	
	/**
	 * Chooses the branch in invoke: when null, no cancel callback is built and the header gets a
	 * null action.
	 */
	public final SnapshotHolder listener;
	
	/**
	 * Part of every change check in invoke except the typography and arrangement ones, so a new
	 * instance forces most cached callbacks to be rebuilt.
	 */
	public final AtomicLong idCounter;
	
	public final TaskScope config;
	
	public final Dispatcher controller;
	
	public final View hostView;
	
	public final Action contentState;
	
	public final boolean visible;
	
	public final ValueState titleState;
	
	public final SubtitleSource subtitleSource;
	
	public final ValueState subtitleState;
	
	public final String subtitle;
	
	public final ValueState iconState;
	
	public final ValueState colorState;
	
	public final ValueState sizeState;
	
	public final ValueState marginState;
	
	public final ValueState paddingState;
	
	public final ValueState widthState;
	
	public final ValueState heightState;
	
	public final ValueState expandedState;
	
	public final ValueState keyState;
	
	public final ValueState offsetState;
	
	public final ValueState alphaState;
	
	public final ValueState shadowState;
	
	public final ValueState borderState;
	
	public final ValueState cornerState;
	
	/**
	 * Its getChildren() is read three times per pass: for bindContent, for the header's page
	 * argument and for renderIcon's page argument.
	 */
	public final PageRepository animationSpec;
	
	public final ItemCallbacks transitionSpec;
	
	public final Context context;
	
	public final ValueState scrollState;
	
	public final ValueState scrollOffsetState;
	
	public final ValueState focusState;
	
	public final ValueState textState;
	
	public final ValueState hoverState;
	
	public final ValueState flagState;
	
	public final ValueState gestureState;
	
	public final ValueState dragState;
	
	public final ValueState dropState;
	
	public final ValueState selectionState;
	
	public final ValueState checkedState;
	
	public final ValueState enabledState;
	
	public final ValueState errorState;
	
	public final ValueState loadingState;
	
	public final ValueState progressState;
	
	public final ValueState valueState;
	
	public final ValueState rangeState;
	
	public final ValueState stepState;
	
	public final ValueState typographyState;
	
	public final ActionRef leftHandler;
	
	public final ActionRef rightHandler;
	
	public final ValueState topState;
	
	public final ValueState bottomState;
	
	public final ValueState startState;
	
	public final ValueState endState;
	
	public final ValueState arrangementState;
	
	public final ValueState alignmentState;
	
	public final ValueState clipState;
	
	public final ActionRef onAction;
	
	public final ValueState hapticState;
	
	public final ValueState secondaryState;
	
	public final ValueState tertiaryState;
	
	/**
	 * Stores each argument in the matching field without any checks. Null is accepted here, and
	 * the rest of invoke treats listener as optional.
	 */
	public ComposeContentLambda(float density, PageLoader3 theme, boolean enabled, String tag, SnapshotHolder listener, AtomicLong idCounter, TaskScope config, Dispatcher controller, View hostView, Action contentState, boolean visible, ValueState titleState, SubtitleSource subtitleSource, ValueState subtitleState, String subtitle, ValueState iconState, ValueState colorState, ValueState sizeState, ValueState marginState, ValueState paddingState, ValueState widthState, ValueState heightState, ValueState expandedState, ValueState keyState, ValueState offsetState, ValueState alphaState, ValueState shadowState, ValueState borderState, ValueState cornerState, PageRepository animationSpec, ItemCallbacks transitionSpec, Context context, ValueState scrollState, ValueState scrollOffsetState, ValueState focusState, ValueState textState, ValueState hoverState, ValueState flagState, ValueState gestureState, ValueState dragState, ValueState dropState, ValueState selectionState, ValueState checkedState, ValueState enabledState, ValueState errorState, ValueState loadingState, ValueState progressState, ValueState valueState, ValueState rangeState, ValueState stepState, ValueState typographyState, ActionRef leftHandler, ActionRef rightHandler, ValueState topState, ValueState bottomState, ValueState startState, ValueState endState, ValueState arrangementState, ValueState alignmentState, ValueState clipState, ActionRef onAction, ValueState hapticState, ValueState secondaryState, ValueState tertiaryState) {
		super();
		this.density = density;
		this.theme = theme;
		this.enabled = enabled;
		this.tag = tag;
		this.listener = listener;
		this.idCounter = idCounter;
		this.config = config;
		this.controller = controller;
		this.hostView = hostView;
		this.contentState = contentState;
		this.visible = visible;
		this.titleState = titleState;
		this.subtitleSource = subtitleSource;
		this.subtitleState = subtitleState;
		this.subtitle = subtitle;
		this.iconState = iconState;
		this.colorState = colorState;
		this.sizeState = sizeState;
		this.marginState = marginState;
		this.paddingState = paddingState;
		this.widthState = widthState;
		this.heightState = heightState;
		this.expandedState = expandedState;
		this.keyState = keyState;
		this.offsetState = offsetState;
		this.alphaState = alphaState;
		this.shadowState = shadowState;
		this.borderState = borderState;
		this.cornerState = cornerState;
		this.animationSpec = animationSpec;
		this.transitionSpec = transitionSpec;
		this.context = context;
		this.scrollState = scrollState;
		this.scrollOffsetState = scrollOffsetState;
		this.focusState = focusState;
		this.textState = textState;
		this.hoverState = hoverState;
		this.flagState = flagState;
		this.gestureState = gestureState;
		this.dragState = dragState;
		this.dropState = dropState;
		this.selectionState = selectionState;
		this.checkedState = checkedState;
		this.enabledState = enabledState;
		this.errorState = errorState;
		this.loadingState = loadingState;
		this.progressState = progressState;
		this.valueState = valueState;
		this.rangeState = rangeState;
		this.stepState = stepState;
		this.typographyState = typographyState;
		this.leftHandler = leftHandler;
		this.rightHandler = rightHandler;
		this.topState = topState;
		this.bottomState = bottomState;
		this.startState = startState;
		this.endState = endState;
		this.arrangementState = arrangementState;
		this.alignmentState = alignmentState;
		this.clipState = clipState;
		this.onAction = onAction;
		this.hapticState = hapticState;
		this.secondaryState = secondaryState;
		this.tertiaryState = tertiaryState;
	}
	
	@Override
	public final Object invoke(Object o1, Object o2, Object o3) {
		// The casts fix the argument order: scope, then composer, then an Integer of flags. A
		// wrong type throws ClassCastException, and a null third argument throws
		// NullPointerException on intValue().
		LayoutScope scope = (LayoutScope)o1;
		Composer composer = (Composer)o2;
		int flags = ((Integer)o3).intValue();
		ComposeHelpers.decodeString(-3334649594420364014L);
		scope.getClass();
		ComposeHelpers.decodeString(-3334649693204611822L);
		// Passes bit 0 of the flags plus whether bits 0 and 4 together are anything other than
		// exactly 16. For example, flags 16 gives (0, false), flags 17 gives (1, true) and flags 0
		// gives (0, true); the composer decides from these whether the body runs or the group is
		// skipped.
		if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
			FixedSizing modifier = Sizing.FIXED;
			ComposeHelpers.decodeString(-3334650277320164078L);
			AlignmentValue topStart = Alignments.TOP_START;
			// The outer box measures its children against the TOP_START alignment; the same false
			// second argument is used again for the inner box.
			MeasurePolicy outerPolicy = BoxMeasurer.boxMeasurePolicy(topStart, false);
			ComposeHelpers.decodeString(-3334650676752122606L);
			// Taken from the composer's current key before the node group opens, then stored on
			// the node through hashKey below.
			int outerKeyHash = Long.hashCode(composer.currentKey);
			LocalMap outerLocals = composer.getDensity();
			Modifier outerModifier = ModifierMaterializer.materialize(composer, modifier);
			ConstantsHolder2.DEFAULT.getClass();
			NodeKey nodeKey = Keys.boxKey;
			ComposeHelpers.decodeString(-3334651033234408174L);
			// outer layout node
			composer.startReplaceableGroup();
			// On first insertion a new node is created under the box key; on later passes the
			// existing node group is skipped over and its fields are refreshed by the setters that
			// follow.
			if(composer.inserting) {
				composer.updateNode(nodeKey);
			} else {
				composer.skipCurrentGroup();
			}
			// The setters run in a fixed order (measure policy, locals, key hash, change updater,
			// modifier), and the inner node repeats the same order.
			FieldSetter measureKey = Keys.measureKey;
			Fields.set(measureKey, composer, outerPolicy);
			FieldSetter sizeKey = Keys.sizeKey;
			Fields.set(sizeKey, composer, outerLocals);
			Integer boxedKeyHash = outerKeyHash;
			FieldSetter hashKey = Keys.hashKey;
			Fields.set(hashKey, composer, boxedKeyHash);
			NodeUpdater changedKey = Keys.changedKey;
			Fields.setUpdater(composer, changedKey);
			FieldSetter modifierKey = Keys.modifierKey;
			Fields.set(modifierKey, composer, outerModifier);
			ComposeHelpers.decodeString(-3334651385421726446L);
			ComposeHelpers.decodeString(-3334651492795908846L);
			float density = this.density;
			// Derives the inner node's modifier from the fixed-size one, using the captured
			// density; the result is materialized below for the inner box.
			Modifier paddedModifier = AnimationFactory.createAnimation(modifier, 0.0F, 132.0F, 0.0F, density, 5);
			ComposeHelpers.decodeString(-3334652179990676206L);
			MeasurePolicy innerPolicy = BoxMeasurer.boxMeasurePolicy(topStart, false);
			ComposeHelpers.decodeString(-3334652579422634734L);
			int innerKeyHash = Long.hashCode(composer.currentKey);
			LocalMap innerLocals = composer.getDensity();
			Modifier innerModifier = ModifierMaterializer.materialize(composer, paddedModifier);
			ComposeHelpers.decodeString(-3334652935904920302L);
			// padded inner layout node
			composer.startReplaceableGroup();
			if(composer.inserting) {
				composer.updateNode(nodeKey);
			} else {
				composer.skipCurrentGroup();
			}
			Fields.set(measureKey, composer, innerPolicy);
			Fields.set(sizeKey, composer, innerLocals);
			// Does in one call what the outer node did with a separate hash set followed by
			// setUpdater.
			NodeHelpers.setCompositeKeyHash(innerKeyHash, composer, hashKey, composer, changedKey);
			Fields.set(modifierKey, composer, innerModifier);
			ComposeHelpers.decodeString(-3334653288092238574L);
			ComposeHelpers.decodeString(-3334653395466420974L);
			PageRepository pages = this.animationSpec;
			Integer currentPage = pages.getChildren();
			ComposeHelpers.decodeString(-3334653704704066286L);
			// The EMPTY marker means the slot was never written. This transform is therefore built
			// once, on first composition, and reused on later passes because nothing is compared
			// here.
			Object pageTransform = composer.rememberedValue();
			EmptyMarker empty = RememberMarkers.EMPTY;
			if(pageTransform == empty) {
				pageTransform = new DispatchFunction(10);
				composer.updateRememberedValue(pageTransform);
			}
			// Binds the current page with the remembered transform and a child lambda registered
			// under a fixed integer key. Most captured states are forwarded to that lambda, and
			// the trailing two ints are flags for the callee.
			ContextUtils.bindContent(currentPage, modifier, (Transform)pageTransform, Alignments.CONTENT,
					ComposeHelpers.decodeString(-3334653855027921646L), null,
					ComposableLambdas.rememberComposableLambda(-352169128,
					new ComposeItemLambda(transitionSpec, theme, sizeState, config, titleState, idCounter, controller,
					marginState, paddingState, iconState, colorState, widthState, heightState, expandedState, keyState,
					offsetState, subtitleSource, subtitleState, subtitle, hostView, alphaState, shadowState, context,
					borderState, cornerState, scrollState, scrollOffsetState, focusState, textState, hoverState,
					flagState, gestureState, dragState, dropState, selectionState, checkedState, enabledState,
					errorState, loadingState, progressState, valueState, rangeState, stepState, typographyState,
					leftHandler, rightHandler, topState, bottomState, startState, endState, arrangementState,
					alignmentState, clipState, onAction, hapticState),
					composer), composer, 1600944, 32);
			// Reads the page count again after the content is bound, so this value can differ from
			// currentPage if getChildren() returns something new between the two calls.
			composer.setSkipping(true);
			int page = pages.getChildren();
			ComposeHelpers.decodeString(-3334653962402104046L);
			Object pageCallback = composer.rememberedValue();
			if(pageCallback == empty) {
				// Built once with the page repository and then reused; a later change to
				// animationSpec does not rebuild it.
				pageCallback = new PageCallback(pages, 1);
				composer.updateRememberedValue(pageCallback);
			}
			Transform pageChange = (Transform)pageCallback;
			Action listenerAction;
			// Each branch opens a group under its own key (…705 versus …706). This keeps the
			// remembered slot of the non-null branch apart from the null branch when listener
			// switches between null and non-null.
			if(listener == null) {
				composer.startReplaceableGroupKey(626208705);
				composer.setSkipping(false);
				listenerAction = null;
			} else {
				composer.startReplaceableGroupKey(626208706);
				ComposeHelpers.decodeString(-3334654112725959406L);
				ComposeHelpers.decodeString(-3334654177150468846L);
				// Uses | rather than ||, so every check runs on every pass regardless of earlier
				// results. States captured by the handler but not listed here, such as
				// secondaryState or hoverState, do not cause a rebuild.
				boolean listenerChanged = composer.changedCompound(idCounter) | composer.changedCompound(config)
						| composer.changedCompound(controller) | composer.changedCompound(hostView)
						| composer.changedInstance(contentState) | composer.changedCompound(listener);
				Object cancelHandler = composer.rememberedValue();
				// remembered handlers are recreated whenever one of their inputs changed
				if(listenerChanged || cancelHandler == empty) {
					cancelHandler = new CallCancelHandler(listener, config, secondaryState, idCounter, hoverState,
							flagState, tertiaryState, controller, contentState, hostView);
					composer.updateRememberedValue(cancelHandler);
				}
				listenerAction = (Action)cancelHandler;
				composer.setSkipping(false);
			}
			ComposeHelpers.decodeString(-3334654327474324206L);
			// Same inputs as the listener check minus the listener itself, so this view callback
			// survives a listener change.
			boolean viewChanged = composer.changedCompound(idCounter) | composer.changedCompound(config)
					| composer.changedCompound(controller) | composer.changedCompound(hostView)
					| composer.changedInstance(contentState);
			Object viewHandler = composer.rememberedValue();
			if(viewChanged || viewHandler == empty) {
				viewHandler = new ViewActionFunction(config, secondaryState, idCounter, hoverState, flagState,
						tertiaryState, controller, contentState, hostView, 1);
				composer.updateRememberedValue(viewHandler);
			}
			Action viewAction = (Action)viewHandler;
			AlignmentValue headerAlignment = Alignments.HEADER;
			BoxAligner aligner = BoxAligner.INSTANCE;
			BaseModifier baseModifier = BaseModifier.INSTANCE;
			// Places the header at the HEADER alignment inside the enclosing box.
			Modifier headerModifier = aligner.align(baseModifier, headerAlignment);
			// listenerAction may be null here when no listener was given; 24576 is passed as the
			// callee's flags.
			UriResolver.resolveOrDefault(theme, enabled, page, tag, pageChange, listenerAction, viewAction,
					headerModifier, composer, 24576);
			// Values are read from their states during composition. flagState must hold a Boolean
			// (a null unboxes to NullPointerException), textState a String and typographyState a
			// TextStyleSpec, or the casts throw.
			int iconPage = pages.getChildren();
			boolean flag = ((Boolean)flagState.getValue()).booleanValue();
			String text = (String)textState.getValue();
			TextStyleSpec typography = (TextStyleSpec)typographyState.getValue();
			// True only when the current orientation's mode is Mode.FIRST; any other mode,
			// including a later-added one, yields false.
			boolean firstMode = ((DisplayOrientation)subtitleState.getValue()).mode == Mode.FIRST;
			ComposeHelpers.decodeString(-3334654477798179566L);
			// Covers the title, subtitle and layout states used by the title transform. Some
			// states it captures, such as selectionState, focusState or endState, are not listed,
			// so changing only those keeps the cached instance.
			boolean stateChanged = composer.changedInstance(titleState) | composer.changedCompound(subtitleSource)
					| composer.changedInstance(subtitleState) | composer.changedCompound(idCounter)
					| composer.changedCompound(controller) | composer.changedCompound(config)
					| composer.changedInstance(subtitle) | composer.changedCompound(hostView)
					| composer.changedInstance(iconState) | composer.changedInstance(colorState)
					| composer.changedInstance(sizeState) | composer.changedInstance(marginState)
					| composer.changedInstance(paddingState) | composer.changedInstance(widthState)
					| composer.changedInstance(heightState) | composer.changedInstance(expandedState)
					| composer.changedInstance(keyState) | composer.changedInstance(offsetState)
					| composer.changedInstance(alphaState) | composer.changedInstance(shadowState)
					| composer.changedInstance(borderState) | composer.changedInstance(cornerState);
			Object titleHandler = composer.rememberedValue();
			if(stateChanged || titleHandler == empty) {
				// Bundles the page repository with a large set of states and handlers into the
				// transform passed to renderIcon for title changes.
				titleHandler = new ComposeStatePair(pages, titleState, selectionState, iconState, colorState, sizeState,
						controller, idCounter, config, flagState, hoverState, subtitleSource, subtitleState, textState,
						focusState, typographyState, subtitle, enabledState, leftHandler, rightHandler, hostView,
						checkedState, bottomState, marginState, paddingState, widthState, heightState, expandedState,
						keyState, offsetState, errorState, loadingState, alphaState, shadowState, borderState,
						cornerState, endState);
				composer.updateRememberedValue(titleHandler);
			}
			Transform titleTransform = (Transform)titleHandler;
			ComposeHelpers.decodeString(-3334654628122034926L);
			boolean controllerChanged = composer.changedCompound(controller);
			Object typographyHandler = composer.rememberedValue();
			// Rebuilt only when the controller changes; the typography and text states are
			// captured as objects, so their later values are read through them, not frozen here.
			if(controllerChanged || typographyHandler == empty) {
				typographyHandler = new TypographyAction(typographyState, controller, textState, 16);
				composer.updateRememberedValue(typographyHandler);
			}
			Action typographyAction = (Action)typographyHandler;
			ComposeHelpers.decodeString(-3334654778445890286L);
			// Tracks the subtitle source, subtitle state, config and subtitle string; a change to
			// any of them rebuilds the media callback.
			boolean subtitleChanged = composer.changedCompound(subtitleSource) | composer.changedInstance(subtitleState)
					| composer.changedCompound(config) | composer.changedInstance(subtitle);
			Object mediaHandler = composer.rememberedValue();
			if(subtitleChanged || mediaHandler == empty) {
				mediaHandler = new MediaUrls(typographyState, config, subtitleSource, subtitleState, textState, subtitle,
						flagState);
				composer.updateRememberedValue(mediaHandler);
			}
			Action mediaAction = (Action)mediaHandler;
			ComposeHelpers.decodeString(-3334654928769745646L);
			boolean configChanged = composer.changedCompound(config);
			Object arrangementHandler = composer.rememberedValue();
			// Depends only on config; the states it captures are held by reference, so they need
			// no check of their own.
			if(configChanged || arrangementHandler == empty) {
				arrangementHandler = new ArrangementAction(typographyState, config, arrangementState, textState);
				composer.updateRememberedValue(arrangementHandler);
			}
			Action arrangementAction = (Action)arrangementHandler;
			// Anchors the icon row at CENTER_END of the enclosing box, opposite the header's
			// placement.
			Modifier iconModifier = aligner.align(baseModifier, Alignments.CENTER_END);
			// Receives the values read above plus the three remembered actions and the title
			// transform; 4096 is the callee's flags.
			UriResolver.renderIcon(iconPage, flag, text, typography, density, visible, firstMode, titleTransform,
					typographyAction, mediaAction, arrangementAction, iconModifier, composer, 4096);
			// Mirrors the setSkipping(true) call made after bindContent before the rest of the
			// body ends.
			composer.setSkipping(true);
		} else {
			// When the composer declines to run the body, the whole group is skipped and its
			// previously emitted nodes stay as they were.
			composer.skipToGroupEnd();
		}
		// The lambda produces no value of its own, so it returns the Kotlin Unit singleton to
		// satisfy the Object return type.
		return Unit.INSTANCE;
	}
}
