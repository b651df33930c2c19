/*
 * The nested string class registers itself with StringTable on first use; app_name is a mutable
 * static int.
 */
package com.solrator.identityGuard.rba.android;

import StringLookup.StringTable;

public final class AppResources  {
	
	   public static final class string {
		   
	      public static int app_name;

	      static {
	         StringTable.init(string.class, 518);
	      }

	      private string() { }
	   }
	   
	   private AppResources() { }
	}
