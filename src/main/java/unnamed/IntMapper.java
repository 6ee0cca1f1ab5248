package unnamed;

/**
 * mapInverse is meant to undo map, so mapInverse(map(x)) should give back x.
 */
public
abstract    /**
                  * Converts an int value from one space to another and back.
                  */
        interface
IntMapper {

    /**
     *
                * Maps a value from the origin space to the desired space.
                */
     abstract int map(  int x );
    /**
     *
                * Maps a value back from the desired space to the origin (inverse operation).
                */
     abstract int mapInverse(  int y );

}
