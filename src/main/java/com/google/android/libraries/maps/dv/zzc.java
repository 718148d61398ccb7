/*
 * Implements the dv.zza interface: the constructor passes both dependencies to zzae.zza without
 * keeping them, zza() always throws a zzb instead of returning, and zza(zzap) only calls the
 * target's zzb().
 */
package com.google.android.libraries.maps.dv;

import com.google.android.libraries.maps.bj.zzap;
import com.google.android.libraries.maps.gd.zzf;
import com.google.android.libraries.maps.gd.zzg;
import com.google.android.libraries.maps.ij.zzae;
import com.google.android.libraries.maps.il.zziz;

public final class zzc implements com.google.android.libraries.maps.dv.zza {
   public zzc(zzf primaryDependency, zzg secondaryDependency) {
      zziz.zza();
      zziz.zza();
      zzae.zza(primaryDependency);
      zzae.zza(secondaryDependency);
   }

   public final com.google.android.libraries.maps.gd.zzb zza() {
      // zzb is thrown although the interface method does not declare it
      throw sneakyThrow(new zzb());
   }

   public final void zza(zzap target) {
      target.zzb();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the zzb object is thrown unchanged while callers
      // need not declare it; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
