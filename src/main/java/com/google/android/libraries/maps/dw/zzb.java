/*
 * Supplies one object of type T from the shared component zza, choosing the recipe in zza() by the
 * integer id fixed at construction. Most ids forward to a component method. Others build a new
 * object from component methods and fields. Some recipes need further providers: they read the
 * matching component field, and when it is null they create a new zzb with the needed id and store
 * it back, so later recipes reuse that instance. The ids therefore form a graph of linked recipes,
 * and case 3 alone may fill twelve provider fields.
 */
package com.google.android.libraries.maps.dw;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.libraries.maps.eu.zzah;
import com.google.android.libraries.maps.fg.zzr;
import com.google.android.libraries.maps.fi.zzf;
import com.google.android.libraries.maps.fi.zzg;
import com.google.android.libraries.maps.fi.zzl;
import com.google.android.libraries.maps.fi.zzv;
import com.google.android.libraries.maps.fi.zzw;
import com.google.android.libraries.maps.fi.zzx;
import com.google.android.libraries.maps.fv.zzai;
import com.google.android.libraries.maps.fv.zzal;
import com.google.android.libraries.maps.fv.zzo;
import com.google.android.libraries.maps.gn.zzd;
import com.google.android.libraries.maps.ij.zzaa;
import com.google.android.libraries.maps.jj.zzaj;
import com.google.android.libraries.maps.kr.zzdj;
import com.google.android.libraries.maps.kr.zzey;
import com.google.android.libraries.maps.ml.zzau;
import com.google.android.libraries.maps.ml.zzcr;
import com.google.android.libraries.maps.ml.zzet;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * An instance holds only a component and an id; the recipes keep just the first instance created
 * for each provider field.
 */
final class zzb<T> implements com.google.android.libraries.maps.nf.zza<T> {
   /**
    * Every case reads this component, and cases 3, 21, 31, 34, 41 and 49 also write provider or
    * executor fields back to it.
    */
   private final zza zzb_3;
   /**
    * Cases exist for 0 through 53; any other value goes unnoticed until zza() is called.
    */
   private final int zza_4;

   zzb(zza component, int id) {
      this.zzb_3 = component;
      this.zza_4 = id;
   }

   /**
    * Runs the recipe on every call: cases that use new return a fresh object each time, forwarding
    * cases return whatever the component method gives, and only case 31 keeps its result in the
    * component so that repeated calls share one executor.
    */
   public final T zza() {
      switch(this.zza_4) {
      // Wraps zzZ() with mq.zzb.zza and pairs it with zzU(); cases 38 and 42 follow the same
      // pattern for fm.zzi and fm.zzg, so zzZ() and zzU() are called again on each of these calls.
      case 0: {
         zza component = this.zzb_3;
         com.google.android.libraries.maps.mo.zza lazyDependency = com.google.android.libraries.maps.mq.zzb.zza(component.zzZ());
         zzai locationHelper = component.zzU();
         return (T) (new com.google.android.libraries.maps.fm.zzc(lazyDependency, locationHelper));
      }
      case 1:
         return (T) this.zzb_3.zzap();
      case 2:
         return (T) this.zzb_3.zzay();
      case 3: {
         zza component = this.zzb_3;
         // Each field is checked and filled in turn. For example, on the first call zze_2 is null,
         // so a zzb with id 4 is stored there, and its zza() later forwards to zzad(). The next
         // case-3 call finds the field set and reuses that instance.
         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.fi.zzj> firstProvider = component.zze_2;
         if(firstProvider == null) {
            firstProvider = new zzb(component, 4);
            component.zze_2 = firstProvider;
         }

         com.google.android.libraries.maps.nf.zza<zzl> secondProvider = component.zzf;
         if(secondProvider == null) {
            secondProvider = new zzb(component, 19);
            component.zzf = secondProvider;
         }

         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.fi.zza> thirdProvider = component.zzg_2;
         if(thirdProvider == null) {
            thirdProvider = new zzb(component, 20);
            component.zzg_2 = thirdProvider;
         }

         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.fi.zze> fourthProvider = component.zzi_2;
         if(fourthProvider == null) {
            fourthProvider = new zzb(component, 21);
            component.zzi_2 = fourthProvider;
         }

         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.fi.zzh> fifthProvider = component.zzj;
         if(fifthProvider == null) {
            fifthProvider = new zzb(component, 23);
            component.zzj = fifthProvider;
         }

         com.google.android.libraries.maps.nf.zza<zzx> sixthProvider = component.zzk;
         if(sixthProvider == null) {
            sixthProvider = new zzb(component, 24);
            component.zzk = sixthProvider;
         }

         com.google.android.libraries.maps.nf.zza<zzv> seventhProvider = component.zzl_3;
         if(seventhProvider == null) {
            seventhProvider = new zzb(component, 26);
            component.zzl_3 = seventhProvider;
         }

         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.fi.zzn> eighthProvider = component.zzm;
         if(eighthProvider == null) {
            eighthProvider = new zzb(component, 27);
            component.zzm = eighthProvider;
         }

         com.google.android.libraries.maps.nf.zza<zzg> ninthProvider = component.zzn_2;
         if(ninthProvider == null) {
            ninthProvider = new zzb(component, 28);
            component.zzn_2 = ninthProvider;
         }

         com.google.android.libraries.maps.nf.zza<zzf> tenthProvider = component.zzo_2;
         if(tenthProvider == null) {
            tenthProvider = new zzb(component, 29);
            component.zzo_2 = tenthProvider;
         }

         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.hj.zza> eleventhProvider = component.zzp_2;
         if(eleventhProvider == null) {
            eleventhProvider = new zzb(component, 30);
            component.zzp_2 = eleventhProvider;
         }

         // zzA is passed exactly as read, with no fallback creation, so zzw gets whatever this
         // field holds at this moment.
         com.google.android.libraries.maps.nf.zza<zzaa<zzd>> optionalProvider = component.zzA;
         com.google.android.libraries.maps.nf.zza<Executor> executorProvider = component.zzr;
         // Id 31 resolves to the executor from case 31, which is itself cached in zzq_2.
         if(executorProvider == null) {
            executorProvider = new zzb(component, 31);
            component.zzr = executorProvider;
         }

         // zzw receives the providers and not their values, so this case runs none of the twelve
         // recipes it set up; the argument order must match zzw's constructor.
         return (T) (new zzw(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider, optionalProvider, executorProvider));
      }
      case 4:
         return (T) this.zzb_3.zzad();
      case 5:
         return (T) this.zzb_3.zzac();
      case 6:
         return (T) this.zzb_3.zzW();
      case 7:
         return (T) this.zzb_3.zzM();
      case 8:
         return (T) this.zzb_3.zzT();
      case 9:
         return (T) this.zzb_3.zzJ();
      // Cases 10, 11, 14, 16, 25 and 53 read one member of zzX(), hand it to mq.zze.zza with a
      // message that rules out null, and then return it.
      case 10: {
         com.google.android.libraries.maps.ml.zza provided = this.zzb_3.zzX().zzi();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 11: {
         zzau provided = this.zzb_3.zzX().zzw();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 12:
         return (T) this.zzb_3.zzY();
      case 13:
         return (T) this.zzb_3.zzab();
      case 14: {
         zzdj provided = this.zzb_3.zzX().zzo();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 15:
         // Builds a new es.zzk on every call, with no input from the component.
         return (T) (new com.google.android.libraries.maps.es.zzk());
      case 16: {
         zzet provided = this.zzb_3.zzX().zzg();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 17:
         return (T) this.zzb_3.zzat();
      case 18: {
         zza component = this.zzb_3;
         zzm module = component.zza_4;
         // Takes its value from zzC().zze() and passes it through the same null-message check as
         // the zzX() cases.
         com.google.android.libraries.maps.le.zzq provided = component.zzC().zze();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 19:
         return (T) this.zzb_3.zzae();
      case 20:
         return (T) this.zzb_3.zzaf();
      // fi.zze receives the id-22 provider itself, so this case never calls zzV() directly.
      case 21: {
         zza component = this.zzb_3;
         com.google.android.libraries.maps.nf.zza provider = component.zzh;
         if(provider == null) {
            provider = new zzb(component, 22);
            component.zzh = provider;
         }

         return (T) (new com.google.android.libraries.maps.fi.zze(provider));
      }
      case 22:
         return (T) this.zzb_3.zzV();
      case 23:
         return (T) this.zzb_3.zzag();
      case 24: {
         zza component = this.zzb_3;
         // Wraps the result of zzaj() in a new zzx, whereas case 46 returns zzaj() unwrapped.
         return (T) (new zzx(component.zzaj()));
      }
      case 25: {
         zzey provided = this.zzb_3.zzX().zzv();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 26:
         return (T) this.zzb_3.zzak();
      case 27:
         return (T) this.zzb_3.zzal();
      case 28:
         return (T) this.zzb_3.zzam();
      case 29:
         return (T) this.zzb_3.zzan();
      case 30:
         return (T) this.zzb_3.zzk();
      // The first call that finds zzq_2 null creates a ScheduledExecutorService through zzo.zza
      // from the wrapped zzao(), the pool LOCATION_FRESHNESS_WAITING_THREADPOOL and zzk(), then
      // stores it in zzq_2. Later calls that find the field set return that same instance.
      case 31: {
         zza component = this.zzb_3;
         Executor executor = component.zzq_2;
         if(executor == null) {
            ScheduledExecutorService service = zzo.zza(com.google.android.libraries.maps.mq.zzb.zza(component.zzao()), zzal.LOCATION_FRESHNESS_WAITING_THREADPOOL, component.zzk());
            com.google.android.libraries.maps.mq.zze.zza(service, "Cannot return null from a non-@Nullable @Provides method");
            executor = service;
            component.zzq_2 = executor;
         }

         return (T) executor;
      }
      case 32:
         return (T) this.zzb_3.zzU();
      case 33: {
         // WorkManager.getInstance is given the component's zzb_3 Context, and each call wraps the
         // result in a new fg.zzr.
         WorkManager instance = WorkManager.getInstance(this.zzb_3.zzb_3);
         com.google.android.libraries.maps.mq.zze.zza(instance, "Cannot return null from a non-@Nullable @Provides method");
         WorkManager manager = (WorkManager)instance;
         return (T) (new zzr(manager));
      }
      // Builds eu.zzai from the Context, four wrapped inputs and an optional value. zzz and zzB
      // are wrapped straight from component fields, while the third and fourth inputs come from
      // providers 35 and 36, which are created and stored in zzs_2 and zzt when those fields are
      // empty.
      case 34: {
         zza component = this.zzb_3;
         Context context = component.zzb_3;
         com.google.android.libraries.maps.mo.zza lazyFirst = com.google.android.libraries.maps.mq.zzb.zza(component.zzz);
         com.google.android.libraries.maps.mo.zza lazySecond = com.google.android.libraries.maps.mq.zzb.zza(component.zzB);
         com.google.android.libraries.maps.nf.zza firstProvider = component.zzs_2;
         if(firstProvider == null) {
            firstProvider = new zzb(component, 35);
            component.zzs_2 = firstProvider;
         }

         com.google.android.libraries.maps.mo.zza lazyThird = com.google.android.libraries.maps.mq.zzb.zza(firstProvider);
         com.google.android.libraries.maps.nf.zza secondProvider = component.zzt;
         if(secondProvider == null) {
            secondProvider = new zzb(component, 36);
            component.zzt = secondProvider;
         }

         com.google.android.libraries.maps.mo.zza lazyFourth = com.google.android.libraries.maps.mq.zzb.zza(secondProvider);
         zzm module = component.zza_4;
         // The last argument is always built by zzaa.zzc from null, never from component state.
         zzaa absent = zzaa.zzc((Object)null);
         com.google.android.libraries.maps.mq.zze.zza(absent, "Cannot return null from a non-@Nullable @Provides method");
         zzaa optional = (zzaa)absent;
         return (T) (new com.google.android.libraries.maps.eu.zzai(context, lazyFirst, lazySecond, lazyThird, lazyFourth, optional));
      }
      case 35:
         return (T) this.zzb_3.zzah();
      case 36:
         return (T) this.zzb_3.zzai();
      case 37:
         return (T) this.zzb_3.zzas();
      case 38: {
         zza component = this.zzb_3;
         com.google.android.libraries.maps.mo.zza lazyDependency = com.google.android.libraries.maps.mq.zzb.zza(component.zzZ());
         zzai locationHelper = component.zzU();
         return (T) (new com.google.android.libraries.maps.fm.zzi(lazyDependency, locationHelper));
      }
      case 39:
         return (T) this.zzb_3.zzaa();
      case 40: {
         zza component = this.zzb_3;
         Context context = component.zzb_3;
         // zzaq() and zzar() are called now and only their results are wrapped, whereas zzy_2 is a
         // field wrapped as read; zzd_3 is likewise passed straight from its field.
         com.google.android.libraries.maps.mo.zza lazyFirst = com.google.android.libraries.maps.mq.zzb.zza(component.zzaq());
         com.google.android.libraries.maps.mo.zza lazySecond = com.google.android.libraries.maps.mq.zzb.zza(component.zzar());
         com.google.android.libraries.maps.mo.zza lazyThird = com.google.android.libraries.maps.mq.zzb.zza(component.zzy_2);
         zzaj sharedDependency = component.zzt();
         com.google.android.libraries.maps.fo.zze cachedDependency = component.zzd_3;
         com.google.android.libraries.maps.hj.zza runtimeDependency = component.zzk();
         return (T) (new zzah(context, lazyFirst, lazySecond, lazyThird, sharedDependency, cachedDependency, runtimeDependency));
      }
      case 41: {
         zza component = this.zzb_3;
         // ax.zzc receives provider 42 wrapped, and that provider's own zza() builds a new fm.zzg
         // on each call.
         com.google.android.libraries.maps.nf.zza provider = component.zzu;
         if(provider == null) {
            provider = new zzb(component, 42);
            component.zzu = provider;
         }

         com.google.android.libraries.maps.mo.zza lazyFirst = com.google.android.libraries.maps.mq.zzb.zza(provider);
         zzaj sharedDependency = component.zzt();
         com.google.android.libraries.maps.mo.zza lazySecond = com.google.android.libraries.maps.mq.zzb.zza(component.zzz);
         com.google.android.libraries.maps.mo.zza lazyThird = com.google.android.libraries.maps.mq.zzb.zza(component.zzy_2);
         return (T) (new com.google.android.libraries.maps.ax.zzc(lazyFirst, sharedDependency, lazySecond, lazyThird));
      }
      case 42: {
         zza component = this.zzb_3;
         com.google.android.libraries.maps.mo.zza lazyDependency = com.google.android.libraries.maps.mq.zzb.zza(component.zzZ());
         zzai locationHelper = component.zzU();
         return (T) (new com.google.android.libraries.maps.fm.zzg(lazyDependency, locationHelper));
      }
      case 43:
         return (T) this.zzb_3.zzP();
      case 44:
         return (T) this.zzb_3.zzQ();
      case 45:
         return (T) this.zzb_3.zzX();
      case 46:
         return (T) this.zzb_3.zzaj();
      case 47: {
         com.google.android.libraries.maps.fc.zzb provided = new com.google.android.libraries.maps.fc.zzb();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 48: {
         com.google.android.libraries.maps.fc.zzd provided = new com.google.android.libraries.maps.fc.zzd();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      case 49: {
         zza component = this.zzb_3;
         // Providers 50 and 51 are wrapped with mq.zzb.zza, but provider 52 is passed to fb.zzd
         // unwrapped, together with the zzc_2 field.
         com.google.android.libraries.maps.nf.zza firstProvider = component.zzv;
         if(firstProvider == null) {
            firstProvider = new zzb(component, 50);
            component.zzv = firstProvider;
         }

         com.google.android.libraries.maps.mo.zza lazyFirst = com.google.android.libraries.maps.mq.zzb.zza(firstProvider);
         com.google.android.libraries.maps.nf.zza secondProvider = component.zzw;
         if(secondProvider == null) {
            secondProvider = new zzb(component, 51);
            component.zzw = secondProvider;
         }

         com.google.android.libraries.maps.mo.zza lazySecond = com.google.android.libraries.maps.mq.zzb.zza(secondProvider);
         com.google.android.libraries.maps.nf.zza<com.google.android.libraries.maps.kt.zzf> thirdProvider = component.zzx;
         if(thirdProvider == null) {
            thirdProvider = new zzb(component, 52);
            component.zzx = thirdProvider;
         }

         com.google.android.libraries.maps.gn.zza sharedDependency = component.zzc_2;
         return (T) (new com.google.android.libraries.maps.fb.zzd(lazyFirst, lazySecond, thirdProvider, sharedDependency));
      }
      case 50:
         // Calls the static zza.zzau(), so this recipe does not use the component instance.
         return (T) zza.zzau();
      case 51:
         return (T) this.zzb_3.zzav();
      case 52:
         return (T) this.zzb_3.zzL();
      case 53: {
         zzcr provided = this.zzb_3.zzX().zzu();
         com.google.android.libraries.maps.mq.zze.zza(provided, "Cannot return null from a non-@Nullable @Provides method");
         return (T) provided;
      }
      default: {
         int id = this.zza_4;
         // AssertionError(int) turns the id into the message, so an id of 54 gives an error whose
         // message is 54.
         throw new AssertionError(id);
      }
      }
   }
}
