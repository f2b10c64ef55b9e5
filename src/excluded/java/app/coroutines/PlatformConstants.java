/*
 * Loading this class sets FLAG to zero and calls AppUtils.buildJsonConfig once, discarding its
 * result.
 */
package app.coroutines;

import app.core.MultiCaseLambda;

import app.util.AppUtils;

public abstract class PlatformConstants {

   public static final int FLAG;

   static {
      FLAG = 0;
      AppUtils.buildJsonConfig(new MultiCaseLambda(19));
   }
}
