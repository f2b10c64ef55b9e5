/*
 * Each instance serves one unrelated role, fixed by the constructor and recorded in kind, and the
 * fields primary, secondary and enabled hold whatever that role needs. The roles include a
 * connection guard that hands a pending frame object to a callback once, transport shutdown and
 * termination steps that post work to the transport's executor, text selection state, reflective
 * choice of an object factory for a requested type, first-error reporting, a queue drained by one
 * caller at a time, and registration of lifecycle callbacks or a broadcast receiver. A method only
 * works on an instance whose constructor stored the types it casts those fields to. Several roles
 * use primary as a lock object and enabled as a once-only or in-progress flag.
 */
package app.support;

import Z6.Y0_2;
import Z6.y0_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Handler;

import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.Cw;
import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.F5;
import com.google.android.gms.internal.ads.Gr;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.Jr;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.t7_2;
import com.google.android.gms.internal.ads.td;

import f5.v0_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds several unrelated helpers; {@link #kind} tells which one an instance serves.
 */
public final class TaggedHolder
        implements z5.k_2,
        N5.j_2,
        Y0_2,
        Bw
{
    /**
     * Set once by each constructor; toString switches on it, and the int-taking constructors store
     * whatever value the caller passes.
     */
    public final int kind;

    /**
     * Role-dependent: a frame for kind 2, a stream for kind 7, the type map for kind 16, the
     * application context for kind 0, and a lock object for the queue, listener, future and
     * lifecycle methods.
     */
    public Object primary;
    public Object secondary;
    /**
     * Role-dependent flag: the result handed to the callback for kind 2, drain-in-progress for
     * drainQueue, already-reported for reportError, and registered for registerLifecycle.
     */
    public boolean enabled;

    /**
     * Starts enabled so accept passes true until zzc clears the flag.
     */
    public TaggedHolder(N5.a_2 api, c2.f_2 frame) {
        kind = 2;
        secondary = api;
        enabled = true;
        primary = frame;
    }

    /**
     * Under the lock of holder.secondary, ends the connection in primary and clears the field, so
     * a second call finds null and does nothing; the binder flush then sends commands queued on
     * this thread to the driver.
     */
    public static void disconnect(TaggedHolder holder) {
        synchronized (holder.secondary) {
            A5.e_2 connection = (d6_2) holder.primary;
            if (connection != null) {
                connection.e();
                holder.primary = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * The frame's pending object is taken and the frame's b and c are cleared in one locked step,
     * so each pending object is delivered at most once; the callback itself runs outside the lock.
     */
    @Override
    public void accept(Object arg0, Object arg1) {
        N5.l_2 connectionState = (N5.l_2) arg0;
        X5.l_2 promise = (X5.l_2) arg1;
        z5.h_2 obj;
        boolean res;
        synchronized (this) {
	        obj = (z5.h_2) ((c2.f_2) primary).c;
            res = enabled;
            ((c2.f_2) primary).b = null;
            ((c2.f_2) primary).c = null;
		}
		// Nothing pending, for example after a frame swap in a(), completes the promise with false
		// instead of calling the connection.
		if (obj == null) {
	        promise.b(Boolean.FALSE);
		}
		else {
			connectionState.C(obj, res, promise);
		}
    }

    /**
     * Clears enabled first, so a later accept passes false; the pending object, if any, is handed
     * to the api with the code 2441 outside the lock.
     */
    @Override
    public void zzc() {
        z5.h_2 obj;
        synchronized (this) {
            enabled = false;
            obj = (z5.h_2) ((c2.f_2) primary).c;
        }
        if (obj != null) {
            ((N5.a_2) secondary).b(obj, 2441);
        }
    }

    @Override
    public synchronized c2.f_2 zza() {
        return (c2.f_2) primary;
    }

    /**
     * Replacing the frame clears the old frame's b and c so accept can no longer deliver its
     * pending object; passing the current frame again changes nothing.
     */
    @Override
    public synchronized void a(c2.f_2 frame) {
        if ((c2.f_2) primary != frame) {
            ((c2.f_2) primary).b = null;
            ((c2.f_2) primary).c = null;
            primary = frame;
        }
    }

	/**
	 * Logs the shutdown at level 2 with the stream's e() value and the converted status, then
	 * posts a task built from this, 15 and the status to the transport's executor.
	 */
	public void l(
		X6.t0_2 status)
	{
		Z6.s0_2 transport = (Z6.s0_2) secondary;
	
		Z6.o0_2 stream = (Z6.o0_2) primary;
	
		transport.i
		.g(
			2,
			"{0} SHUTDOWN with {1}",
			stream.e(),
			Z6.s0_2.i(status));
		
		// m checks this flag and fails with its message when termination comes before shutdown.
		enabled = true;
		
		transport.k
		.execute(
			new Z6.D_2(
				this,
				15,
				status));
	}

	/**
	 * Runs after l: logs, drops the stream's entry from transport.g.c, and posts an m0_2 task with
	 * false.
	 */
	public void m() {
		com.google.android.gms.internal.play_billing.E_2.X(
			enabled,
			"transportShutdown() must be called before transportTerminated().");
		
		Z6.s0_2 transport = (Z6.s0_2) secondary;
		
		transport.i.g(2, "{0} Terminated", ((Z6.o0_2) primary).e());
		
		// The key is the long c of the stream's e() value, boxed to match the map's keys.
		transport.g.c.remove(Long.valueOf(
			((Z6.o0_2) primary).e().c));
		
		X6.y0_2 executor = transport.k;
		
		executor
		.execute(
			new Z6.m0_2(
				transport,
				(Z6.o0_2) primary,
				false));
		
		Iterator iterator = transport.j.iterator();
		
		// An empty transport.j list lets termination finish by posting a q0_2 task built from this
		// and 1.
		if (!iterator.hasNext())
		{
			executor
			.execute(
				new Z6.q0_2(
					this,
					1));
		}
		else {
			if (iterator.next() == null) {
				((Z6.o0_2) primary).getAttributes();
				throw new NullPointerException();
			}
			throw new ClassCastException();
		}
	}

	/**
	 * Posts the same m0_2 task that m posts, but with the caller's flag instead of false.
	 */
	public void k(boolean notify) {
		Z6.s0_2 transport = (Z6.s0_2) secondary;
		Z6.o0_2 stream = (Z6.o0_2) primary;
		transport.k
		.execute(
			new Z6.m0_2(
				transport,
				stream,
				notify));
	}

	/**
	 * Compares the info's b and c: b=3, c=7 gives NOT_CROSSED, b=7, c=3 gives CROSSED, and b=c=5
	 * gives COLLAPSED.
	 */
	public Y.j_2 getCrossingState() {
        Y.y_2 curr = (Y.y_2) secondary;
        int first = curr.b;
        int second = curr.c;
        if (first < second) {
            return Y.j_2.NOT_CROSSED;
        }
        if (first > second) {
            return Y.j_2.CROSSED;
        }
        return Y.j_2.COLLAPSED;
    }

    /**
     * Computes the new range as a packed long through Y.h0_2.c with both extra flags false, then
     * sets the manager's handle state from that result.
     */
    public long applySelection(
        p1.w_2 value,
        long index,
        boolean selectionMode,
        K2.c_2 updateTextLayoutResult
    ) {
        Y.h0_2 obj = (Y.h0_2) secondary;
		long num = Y.h0_2.c(
			obj,
			value,
			index,
			selectionMode,
			false,
			updateTextLayoutResult,
			false);
		
        // Any result that k1.Q_2.a reports as unequal to primary clears enabled for good, so
        // flushPending does nothing afterwards.
        if (false == k1.Q_2.a((k1.Q_2) primary, num))
			enabled = false;
	
        // Cursor when k1.Q_2.c is true for the result, otherwise Selection.
        obj.q(k1.Q_2.c(num)
		? N.J_2.Cursor
		: N.J_2.Selection);
			
		return num;
	}

    /**
     * Acts only while enabled, which kind 6 starts with and applySelection may clear.
     */
    public void flushPending() {
        if (enabled) {
            Y.h0_2.b((Y.h0_2) secondary, (k1.Q_2) primary);
        }
    }

    /**
     * Linear scan for the first entry whose a matches num under T0.t_2.e; returns that entry's h,
     * and false when the list is empty or nothing matches.
     */
    public boolean isEnabledFor(long num) {
		List entries = (List) ((W.q_2) secondary).E;
		
		T0.w_2 w = null;
		
		int size = entries.size();
		
		for (int i = 0; i < size; i++) {
			T0.w_2 entry = (T0.w_2) entries.get(i);
			
			if (T0.t_2.e(entry.a, num)) {
				w = entry;
				break;
			}
		}
		
        return w != null
		? w.h
		: false;
    }

    /**
     * Tries factories in a fixed order: EnumSet and EnumMap handlers, a no-args constructor,
     * default collection and map implementations, an error for interfaces and abstract classes,
     * and finally allocation without a constructor when enabled allows it.
     */
    public n6.n_2 createAdapter(
        s6.a_2 message) {
            Type type = message.getType();
            Class rawType = message.getRawType();
            if (((HashMap) primary).get(type) != null ||
                ((HashMap) primary).get(rawType) != null) {
                throw new ClassCastException();
            }

            n6.n_2 adapter = null;
            if (EnumSet.class.isAssignableFrom(rawType)) {
                adapter = new Z5.o_2(20, type);
            } else if (rawType == EnumMap.class) {
                adapter = new y0_2(16, type);
            }

            if (adapter != null) {
                return adapter;
            }

            n6.d_2.f((ArrayList) secondary);

            n6.n_2 objectConstructor = null;
            // Abstract types skip the lookup; getDeclaredConstructor with null asks for the
            // zero-parameter constructor of any visibility.
            if (!Modifier.isAbstract(rawType.getModifiers())) {
                Constructor declaredConstructor;
                try {
                    declaredConstructor = rawType.getDeclaredConstructor((Class[]) null);
                } catch (NoSuchMethodException e) {
                    declaredConstructor = null;
                }
                if (declaredConstructor != null) {
                    l.a_2 reflectionHelper = q6.c_2.a;
                    String failure;
                    try {
                        // A failure here is not thrown; its message goes into the returned M8.I_2
                        // object instead.
                        declaredConstructor.setAccessible(true);
                        failure = null;
                    } catch (Exception e) {
                        failure = "Failed making constructor '" + q6.c_2.b(declaredConstructor)
                                + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                + e.getMessage() + q6.c_2.e(e);
                    }
                    if (failure != null) {
                        objectConstructor = new M8.I_2(failure, 7);
                    } else {
                        objectConstructor = new Z5.o_2(21, declaredConstructor);
                    }
                }
            }
            if (objectConstructor != null) {
                return objectConstructor;
            }

            // Most specific interface first, since every SortedSet is also a Set; requesting
            // NavigableSet reaches the SortedSet branch and gets e_2(0), and List falls through to
            // e_2(3).
            if (Collection.class.isAssignableFrom(rawType)) {
                adapter =
                        SortedSet.class.isAssignableFrom(rawType)
                                ? new n6.e_2(0, false)
                                : Set.class.isAssignableFrom(rawType)
                                        ? new n6.e_2(1, false)
                                        : Queue.class.isAssignableFrom(rawType)
                                                ? new n6.e_2(2, false)
                                                : new n6.e_2(3, false);
            } else if (Map.class.isAssignableFrom(rawType)) {
                // Same most-specific-first order: ConcurrentNavigableMap before ConcurrentMap
                // before SortedMap.
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    adapter = new n6.e_2(4, false);
                } else {
                    if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                        adapter = new n6.e_2(5, false);
                    } else {
                        if (SortedMap.class.isAssignableFrom(rawType)) {
                            adapter = new n6.e_2(6, false);
                        } else {

                            // Plain maps: Map<Integer, X> gets e_2(7) because its key is not a
                            // String, while Map<String, X> and a raw Map get e_2(8).
                            adapter =
                                    (type instanceof ParameterizedType)
                                                    && !String.class
                                                            .isAssignableFrom(
                                                                    s6.a_2
                                                                            .get(
                                                                                    ((ParameterizedType)
                                                                                                    type)
                                                                                            .getActualTypeArguments()[
                                                                                            0])
                                                                            .getRawType())
                                            ? new n6.e_2(7, false)
                                            : new n6.e_2(8, false);
                        }
                    }
                }
            }
            if (adapter != null) {
                return adapter;
            }

            // Reached by types with no usable constructor that are neither collections nor maps;
            // interfaces and abstract classes get an error object here.
            String exceptionMessage = checkInstantiable(rawType);
            if (exceptionMessage != null) {
                return new M8.I_2(exceptionMessage, 6);
            }

            // enabled is the useUnsafe argument of the kind 16 constructor.
            if (enabled) {
                objectConstructor = new Z5.o_2(19, rawType);
            } else {
                String message2 =
                        "Unable to create instance of "
                                + rawType
                                + "; usage of JDK Unsafe is disabled."
                                + " Registering an InstanceCreator or a TypeAdapter for this type,"
                                + " adding a no-args constructor, or enabling usage of JDK Unsafe"
                                + " may fix this problem.";

                // The extra hint is added only when the class declares no constructors at all.
                if (rawType.getDeclaredConstructors().length == 0) {
                    message2 =
                            androidx.concurrent.futures.a_2.p(
                                    message2,
                                    " Or adjust your R8 configuration to keep the no-args"
                                            + " constructor of the class.");
                }
                objectConstructor = new H7.g_2(message2, 3);
            }
            return objectConstructor;
        }

    /**
     * Kind 16 shows the type map, kind 5 summarises the selection layout, and every other kind
     * uses Object's form.
     */
    @Override
    public String toString() {
        switch (kind) {
			case 16: return ((HashMap) primary).toString();
			
            case 5: return "SingleSelectionLayout(isStartHandle="
				+ enabled + ", crossed="
				+ getCrossingState()
				+ ", info=\n\t"
				+ (Y.y_2) secondary + ')';
        }
        return super.toString();
    }

    public TaggedHolder(
        t.t_2 owner, 
        W.q_2 context
    ) {
        kind = 3;
		
		this.primary = owner;
        secondary = context;
    }

    /**
     * Only the first call does anything, because enabled is set under this lock; code 3 produces
     * "Error from: " plus source.a plus ", code: 3", and later codes are dropped.
     */
    public synchronized void reportError(
        int code
    ) {
        if (!enabled) {
			enabled = true;

			StringBuilder builder = 
			new StringBuilder();
			
			gn source = (gn) primary;
			
			builder
			.append("Error from: ")
			.append(source.a)
			.append(", code: ")
			.append(code);

			dispatchError(new v0_2(
				code,
				builder.toString(),
				"undefined",
				null,
				null));
        }
    }

    /**
     * Severity is 3 when the flag t7_2.j5 reads true and 1 otherwise; reportError already holds
     * this lock, and Java locks are reentrant, so the nested call does not block.
     */
    public synchronized void dispatchError(
        v0_2 error) {
        o7_2 flag = t7_2.j5;
        Object value = f5.r.d.c.a(flag);
        int severity = true == ((Boolean) value).booleanValue() ? 3 : 1;

        hn event = new hn(
            severity, error);

        ((td) secondary).b(event);
    }

    /**
     * The future is stored only while enabled is false, checked under primary's lock.
     */
    public void setFuture(ScheduledFuture<?> future) {
        synchronized (primary) {
            if (!this.enabled) {
				secondary = future;
            }
        }
    }

    /**
     * Keeps the application context so the receiver is tied to the process, not to one activity;
     * the receiver gets this holder, the handler and the listener.
     */
    public TaggedHolder(
        Context context,
        Handler handler,
        ChangeListener listener
    ) {
        kind = 0;
        this.primary = context.getApplicationContext();
		this.secondary = new ChangeReceiver(
        this, handler, listener);
    }

	public TaggedHolder(
        Jr jr,
        Gr gr,
        boolean b
    ) {
        kind = 14;
		
        primary = jr;
        secondary = gr;
        this.enabled = b;
    }
	
    /**
     * Success: marks gr with h(true), hands it to jr.a, and calls jr.h() only when enabled.
     */
    @Override
    public void f(Object result) {
		Gr gr = (Gr) secondary;
		
		gr.h(true);
		Jr jr = (Jr) primary;
		jr.a(gr);
		
        if (enabled)
            jr.h();
    }

	/**
	 * Failure is recorded only when gr.a() is true: the throwable is stored, h(false) is set, and
	 * jr is notified as in f.
	 */
	@Override
	public void h(Throwable t) {
		Jr jr = (Jr) primary;
		
		Gr gr = (Gr) secondary;
		
		if (gr.a()) {
            gr.g(t);
            gr.h(false);
            jr.a(gr);
			
			if (enabled) {
                jr.h();
			}
		}
	}

    public TaggedHolder(
        String s) {
        kind = 9;

        primary = s;
        enabled = false;
        
		secondary = R3_2.x();

        int staticValue = S3_2.zza;
    }

    /**
     * Copies three values from k3, then calls k3.y().
     */
    public TaggedHolder(
        K3_2 k3) {
        kind = 9;

        primary = k3.z();
        enabled = k3.C();
        secondary = k3.x();

        k3.y();
    }

    /**
     * Returns null for concrete classes; interfaces are tested first because their modifiers also
     * carry the abstract bit.
     */
    public static String checkInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator"
                    + " or a TypeAdapter for this type. Interface name: "
                    + type.getName();
        }
        return Modifier.isAbstract(modifiers)
                ? "Abstract classes can't be instantiated! Adjust the R8 configuration or register"
                        + " an InstanceCreator or a TypeAdapter for this type. Class name: "
                        + type.getName()
                        + "\nSee "
                        + "https://github.com/google/gson/blob/main/Troubleshooting.md#"
                                .concat("r8-abstract-class")
                : null;
    }

    /**
     * enabled starts false so the first reportError is sent.
     */
    public TaggedHolder(gn gn, td td) {
        kind = 13;
		
        this.primary = gn;
        this.secondary = td;
        this.enabled = false;
    }

    /**
     * Kind 12 keeps the shared executor in secondary and runs a Cw task with this and the context
     * on it; every other kind gets a fresh lock object in secondary.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                Executor executor = j5.c_2.b;
                secondary = executor;
                executor.execute(new Cw(this, 6, context));
                return;
            }
            default:
                secondary = new Object();
                return;
        }
    }

    /**
     * Kinds 4 and 10 get a lock object in primary, kind 12 the shared executor, and kind 15 an
     * empty list with Hy.b.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                primary = new Object();
                return;
            case 10:
                primary = new Object();
                secondary = null;
                enabled = false;
                return;
            case 12:
                secondary = j5.c_2.b;
                return;
            case 15:
                primary = new ArrayList<>();
                secondary = Hy.b;
                enabled = false;
                return;
            default:
                return;
        }
    }

    public TaggedHolder(HashMap map, boolean useUnsafe, ArrayList filters) {
        kind = 16;
        primary = map;
        enabled = useUnsafe;
        secondary = filters;
    }

    public TaggedHolder(boolean isStartHandle, Y.B_2 selection, Y.y_2 info) {
        kind = 5;
        enabled = isStartHandle;
        primary = selection;
        secondary = info;
    }

    public TaggedHolder(Y.h0_2 manager) {
        kind = 6;
        secondary = manager;
        enabled = true;
    }

    public TaggedHolder(Z6.s0_2 transport, Z6.o0_2 stream) {
        kind = 7;
        secondary = transport;
        enabled = false;
        primary = stream;
    }

    public TaggedHolder(Object value) {
        kind = 8;
        primary = value;
    }

    /**
     * The deque is created lazily under primary's lock, so enqueue and drainQueue always see the
     * same deque.
     */
    public void enqueue(X5.r r2) {
        synchronized (primary) {
			if (secondary == null)
				secondary = new ArrayDeque<>();
			((ArrayDeque) secondary).add(r2);
        }
    }

    /**
     * Returns at once if nothing was ever queued or a drain is running. If thread A is draining
     * and thread B enqueues and calls this, B returns at the flag check and A runs B's entry.
     */
    public void drainQueue(X5.k_2 task) {
        synchronized (primary) {
			if (secondary == null)
				return;
			if (enabled) 
				return;
			
            enabled = true;
        }
		
        // The flag marks a drain in progress, so only one caller
        // runs the queued entries.
        while (true) {
            X5.r r2;
            synchronized (primary) {
                r2 = (X5.r) ((ArrayDeque) secondary).poll();
				
                // Clearing the flag in the same locked block that finds the deque empty means an
                // entry added afterwards starts a fresh drain instead of being stranded.
                if (r2 == null) {
                    // draining finished
                    enabled = false;
					break;
                }
            }
			// outside of the lock
            r2.a(task);
        }
    }

	/**
	 * Locks primary and then the tracker's F, the same order registerLifecycle's tracker use
	 * relies on; the tracker is created lazily just as there.
	 */
	public void addListener(F5 f5) {
        synchronized (primary) {
			if (secondary == null) {
				secondary = new E5_2();
			}
			
			E5_2 tracker = (E5_2) secondary;
			
            Object lock = tracker.F;
			
            synchronized (lock) {
                (tracker.I).add(f5);
            }
        }
    }

    /**
     * Acts only while enabled and clears it, so a repeated call never unregisters the same
     * receiver twice, which the platform rejects with an exception.
     */
    public void unregisterReceiver() {
		ChangeReceiver receiver = 
		(ChangeReceiver) secondary;
        Context context = (Context) primary;
		if (enabled) 
        {
            context.unregisterReceiver(receiver);
            enabled = false;
        }
    }

    /**
     * Runs once per holder, and the tracker's own L flag makes it register its callbacks only
     * once. Falls back to the given context when the application context is null.
     */
    public void registerLifecycle(Context context) {
        synchronized (this.primary) {
            if (enabled) {
                return;
            }
			
            Context applicationContext = context.getApplicationContext();
			
            if (applicationContext == null) {
                applicationContext = context;
            }
			
            Application application = null;

			if (applicationContext instanceof Application)
				application = (Application) applicationContext;

            // Logs and returns without setting enabled, so a later call with a suitable context
            // can still register.
            if (application == null) {
                j5.j_2.i("Can not cast Context to Application");
                return;
            }
			
            if (secondary == null) {
                secondary = new E5_2();
            }
			
			E5_2 tracker = (E5_2) secondary;
			
            // Stores the application and the M value read from flag t7_2.T0, and passes a calling
            // Activity to the tracker's a method, before marking the tracker registered.
            if (!tracker.L) {
                application.registerActivityLifecycleCallbacks(tracker);
			
                if (context instanceof Activity) {
                    tracker.a((Activity) context);
                }
			
                tracker.E = application;
			
                o7_2 flag = t7_2.T0;
            
                tracker.M = (Long) f5.r.d.c.a(flag);
			
                tracker.L = true;
            }
			
            enabled = true;
        }
    }

}
