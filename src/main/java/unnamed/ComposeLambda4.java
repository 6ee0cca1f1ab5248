/*
 * Composable body called once per list index, with the layout chosen by tag. Each call gets a
 * scope, an index, the composer and change flags. It works out which inputs changed, then either
 * emits the item or skips its group. Tag 0 draws a row with a checkbox and a label for a
 * MethodSignature; any other tag puts an AnnotatedTextSpec in a card. The element type of items
 * and the receiver type must match the tag, or the casts fail.
 */
package unnamed;

import kotlin.Unit;

import dev.pelrivio.security.ProjectScanActivity;

import java.util.List;

public final class ComposeLambda4 implements Action5 {
   /**
    * Selects the branch in invoke: 0 for checkbox rows, anything else for cards.
    */
   public final int tag;
   public final List items;
   /**
    * A MutableState holding a List when tag is 0, otherwise a CacheManager passed to the card
    * body.
    */
   public final Object receiver;

   public ComposeLambda4( List items, Object receiver, int tag ) {
      this.tag = tag;
      this.items = items;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke( Object arg1, Object arg2, Object arg3, Object arg4 ) {
      Unit unit = Unit.INSTANCE;

      switch ( this.tag ) {
         case 0: {
            Composer2 scope = (Composer2) arg1;
            int index = ((Number) arg2).intValue();
            Composer composer = (Composer) arg3;
            int changed = ((Number) arg4).intValue();
            State checkedState = (MutableState) this.receiver;
            ComposeHelpers.decodeString( -3335653512961032942L );
            int dirty;
            // When the caller reports no change state for the scope (bits 2 and 4 clear), the
            // composer is asked, and bit 4 (changed) or bit 2 (unchanged) is set.
            if ( (changed & 6) == 0 ) {
               dirty = changed | (composer.changed( scope ) ? 4 : 2);
            } else {
               dirty = changed;
            }

            // The same is done for the index, using bits 32 and 16.
            if ( (changed & 48) == 0 ) {
               dirty |= composer.changedInt( index ) ? 32 : 16;
            }

            // The second argument is false only when dirty & 147 equals 146; for example changed 0
            // with an unchanged scope and index gives dirty 18, and 18 & 147 is 18, so it stays
            // true.
            if ( composer.shouldExecute( dirty & 1, (dirty & 147) != 146 ) ) {
               MethodSignature signature = (MethodSignature) this.items.get( index );
               composer.startReplaceGroup( 441575888 );
               ComposeHelpers.decodeString( -3335653959637631726L );
               ComposeHelpers.decodeString( -3335654178680963822L );
               MeasurePolicy measurePolicy = RowLayouts.measurePolicy( Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0 );
               ComposeHelpers.decodeString( -3335654625357562606L );
               int keyHash = Long.hashCode( composer.compoundKeyHash );
               LocalMap density = composer.currentDensity();
               LayoutDirection layoutDirection = CompositionLocalReader.read( composer, LocalKeys.LAYOUT_DIRECTION );
               UiNode.COMPANION.getClass();
               NodeFactory factory = Keys.CONSTRUCTOR;
               ComposeHelpers.decodeString( -3335654981839848174L );
               // A node is created only while the composer is inserting; otherwise the existing
               // node is reused.
               composer.startReusableNode();
               if ( composer.inserting ) {
                  composer.createNode( factory );
               } else {
                  composer.useNode();
               }

               // Measure policy, density, key hash and layout direction are written onto the node
               // in this order, with the key hash boxed for its setter.
               Updater.set( Keys.SET_MEASURE_POLICY, composer, measurePolicy );
               Updater.set( Keys.SET_DENSITY, composer, density );
               Integer boxedKeyHash = keyHash;
               Updater.set( Keys.SET_KEY_HASH, composer, boxedKeyHash );
               Updater.update( composer, Keys.APPLY_KEY_HASH );
               Updater.set( Keys.SET_LAYOUT_DIRECTION, composer, layoutDirection );
               ComposeHelpers.decodeString( -3335655334027166446L );
               ComposeHelpers.decodeString( -3335655445696316142L );
               int scanMode = ProjectScanActivity.scanMode;
               // The box is checked when the state's list contains the signature's owner.
               boolean checked = ((List) checkedState.getValue()).contains( signature.owner );
               ComposeHelpers.decodeString( -3335655729164157678L );
               // The single | evaluates both change checks; the callback is rebuilt when either
               // input changed or nothing has been remembered yet.
               boolean invalid = composer.changed( checkedState ) | composer.changedInstance( signature );
               Object onCheckedChange = composer.rememberedValue();
               if ( invalid || onCheckedChange == ComposerSentinels.EMPTY ) {
                  onCheckedChange = new TaggedAction( 12, signature, checkedState );
                  composer.updateRememberedValue( onCheckedChange );
               }

               Checkboxes.checkbox( checked, (Transform) onCheckedChange, null, false, null, composer, 0 );
               // The label is the owner and the descriptor separated by a space.
               Logger.text( signature.owner + " " + signature.descriptor, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142 );
               composer.endGroup( true );
               composer.endGroup( false );
            } else {
               // When execution is declined, the group's earlier content is kept by skipping to
               // its end.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer2 scope = (Composer2) arg1;
            int index = ((Number) arg2).intValue();
            Composer composer = (Composer) arg3;
            int changed = ((Number) arg4).intValue();
            ComposeHelpers.decodeString( -3334863397892358894L );
            int dirty;
            if ( (changed & 6) == 0 ) {
               dirty = changed | (composer.changed( scope ) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ( (changed & 48) == 0 ) {
               dirty |= composer.changedInt( index ) ? 32 : 16;
            }

            if ( composer.shouldExecute( dirty & 1, (dirty & 147) != 146 ) ) {
               // Here the item is an AnnotatedTextSpec, and it is handed with the CacheManager
               // receiver to a remembered card body.
               AnnotatedTextSpec annotatedTextSpec = (AnnotatedTextSpec) this.items.get( index );
               composer.startReplaceGroup( -432699956 );
               ComposeHelpers.decodeString( -3334863844568957678L );
               Constants3.card( null, null, false,
                     ComposableLambdas.rememberLambda( -662065456, new ComposeLambdaBody( 0, annotatedTextSpec, (CacheManager) this.receiver ), composer ),
                     composer, 3072, 7 );
               composer.endGroup( false );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
