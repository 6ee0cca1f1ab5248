/*
 * Builds data-access objects on demand: each instance pairs one database with a numeric id, and
 * every invoke creates a new DAO bound to that database, with the id choosing which kind.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements Action {
   public final int id;
   public final WorkDatabase_Impl database;

   public DaoFactory(WorkDatabase_Impl database, int id) {
      this.id = id;
      this.database = database;
   }

   @Override
    public final Object invoke() {
      // Ids 0 through 5 select specific DAOs, and any other id, including negatives, falls through
      // to a LongQueryRunner.
      switch (this.id) {
         case 0:
            return new SpecDao_Impl(this.database);
         case 1:
            return new RelationDao_Impl(this.database);
         case 2:
            return new TagDao_Impl(this.database);
         case 3:
            return new AlarmDao_Impl(this.database);
         case 4:
            return new PrefsDao_Impl(this.database);
         case 5:
            return new ProgressDao_Impl(this.database);
         default:
            return new LongQueryRunner(this.database);
      }
   }
}
