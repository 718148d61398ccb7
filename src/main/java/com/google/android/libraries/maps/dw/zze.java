/*
 * Groups an owner, a bt.zzi built in the constructor from the delegate and a new bt.zza, and
 * several parts that start null and are assigned through public fields. zza(), zzb() and zzc()
 * dereference zzc, so zzc must be set before they run; zze() returns the zze field.
 */
package com.google.android.libraries.maps.dw;

import android.view.View;

import com.google.android.libraries.maps.be.zzf;
import com.google.android.libraries.maps.bj.zzv;
import com.google.android.libraries.maps.ij.zzae;

public final class zze {
   public final zzh zza;
   public final com.google.android.libraries.maps.bt.zzi zzb;
   public com.google.android.libraries.maps.gk.zzb zzj;
   public zzf zzc = null;
   public com.google.android.libraries.maps.ap.zzb zzd = null;
   public com.google.android.libraries.maps.bg.zzb zze = null;
   public com.google.android.libraries.maps.eo.zza zzf = null;
   public String zzg = null;
   /**
    * zzh and zzi start at 47.6062 and -122.3321 until they are replaced through these public
    * fields.
    */
   public double zzh = 47.6062D;
   public double zzi = -122.3321D;

   public zze(zzh owner, com.google.android.libraries.maps.bt.zzj delegate, String label) {
      this.zza = owner;
      this.zzb = new com.google.android.libraries.maps.bt.zzi(delegate, new com.google.android.libraries.maps.bt.zza());
      this.zzg = label;
   }

   /**
    * The counter is incremented under its own lock, and counter.zza() runs after the lock is
    * released. A pending zzi/zzj pair is replayed once and then cleared, so a later call does not
    * replay it.
    */
   public final void zza() {
      zzae.zza(this.zzc);
      zzf fragment = this.zzc;
      fragment.zzf = true;
      fragment.zza();
      fragment.zze().zzb();
      com.google.android.libraries.maps.dp.zza counter = fragment.zza_4;
      synchronized(counter) {
         ++counter.zza;
      }

      counter.zza();

      com.google.android.libraries.maps.bm.zza pending = fragment.zzi;
      if(pending != null) {
         fragment.zza(pending, fragment.zzj);
         fragment.zzi = null;
         fragment.zzj = null;
      }

   }

   public final View zzb() {
      zzae.zza(this.zzc);
      return this.zzc.zzb.zza().zzc().zza();
   }

   public final zzv zzc() {
      zzae.zza(this.zzc);
      return this.zzc.zze().zzt();
   }

   public final zzf zzd() {
      zzf fragment = this.zzc;
      zzae.zza(fragment);
      return (zzf)fragment;
   }

   public final com.google.android.libraries.maps.bg.zzb zze() {
      com.google.android.libraries.maps.bg.zzb binding = this.zze;
      zzae.zza(binding);
      return (com.google.android.libraries.maps.bg.zzb)binding;
   }
}
