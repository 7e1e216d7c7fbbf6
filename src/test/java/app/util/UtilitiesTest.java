/*
 * Robolectric tests for these helpers and for the dispatcher that serves them: trace names,
 * reflective allocation, container construction, registrar components, surface release, stored
 * cipher keys and topic operations. Robolectric supplies the application Context, the main Looper
 * and the trace shadow. assertSame checks identity wherever instances must be shared.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.util.Size;

import app.trace.TraceHelper;
import camera.SurfaceRequest;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.it_nomads.fluttersecurestorage.ciphers.StorageCipher18Implementation;
import di.ServiceContainer;
import errors.ConstructionException;
import executors.DefaultExecutor;
import java.security.Key;
import java.util.*;
import java.util.concurrent.ExecutionException;
import javax.crypto.spec.SecretKeySpec;
import keys.KeyCipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import results.Results;
import support.TaskFactory;
import tasks.Task;
import topics.TopicsClient;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The constructor always throws, so any allocated instance proves that no constructor ran and
	 * that number kept its default of 0 rather than 5.
	 */
	static class Throwing {
		int number = 5;

		Throwing() {
			throw new IllegalStateException();
		}
	}

	@Test
	public void traceSectionNamesAreShortenedAndCleaned() {
		TraceHelper.beginTraceSection("x".repeat(130));
		TraceHelper.beginTraceSection("a|b\nc");
		// A 130-character name becomes 124 characters plus "...", 127 in all; sections are listed
		// most recent first, so the cleaned "a b c" leads.
		assertEquals(Arrays.asList("a b c", "x".repeat(124) + "..."), new ArrayList<>(ShadowTrace.getCurrentSections()));
	}

	@Test
	public void allocatorSkipsConstructorsAndRefusesInterfaces() throws Exception {
		assertEquals(0, ((Throwing) InstanceAllocator.ALLOCATOR.allocate(Throwing.class)).number);
		// Runnable is an interface, so the allocator refuses it with an AssertionError.
		assertThrows(AssertionError.class, () -> InstanceAllocator.ALLOCATOR.allocate(Runnable.class));
	}

	@Test
	public void constructGivesNewEmptyContainersAndApplyKeepsOnlyKind9() {
		Map map = (OrderedMap) new ComponentDispatcher(0).construct();
		assertTrue(map.isEmpty());
		// Kind 0 builds a fresh map on every call.
		assertNotSame(map, new ComponentDispatcher(0).construct());
		map.put("a", 1);
		map.put("b", 2);
		map.get("a");
		// Reading "a" moves it last, which shows the map is access-ordered: b, then a.
		assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
		// Kinds 7 and 8 give an empty TreeSet and an empty ArrayDeque.
		assertEquals(new TreeSet(), new ComponentDispatcher(7).construct());
		assertTrue(((ArrayDeque) new ComponentDispatcher(8).construct()).isEmpty());
		// apply under kind 9 returns its argument itself, while kind 1 returns Results.EMPTY.
		assertSame(map, new ComponentDispatcher(9).apply(map));
		assertSame(Results.EMPTY, new ComponentDispatcher(1).apply(map));
	}

	@Test
	public void registrarsServeSharedExecutorsAndTransports() {
		List<ComponentDispatcher> components = new ComponentDispatcher(0).getComponents(new ExecutorsRegistrar());
		// The container answers every type with the Context, which the transport factories read.
		ServiceContainer container = type -> context;
		Object[] executors = {ExecutorsRegistrar.BG_EXECUTOR.get(), ExecutorsRegistrar.BLOCKING_EXECUTOR.get(), ExecutorsRegistrar.LITE_EXECUTOR.get(), DefaultExecutor.INSTANCE};
		for (int i = 0; i < 4; i++) {
			assertSame(executors[i], components.get(i).getService(container));
			// Each executor is asked for twice to show the shared instance comes back each time;
			// the fourth is DefaultExecutor.
			assertSame(executors[i], components.get(i).getService(container));
		}
		boolean[] ran = {false};
		DefaultExecutor.INSTANCE.execute(() -> ran[0] = true);
		// DefaultExecutor only posts to the main Looper, so the Looper must be idled before the
		// flag can be checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ran[0]);
		// Kind 26, one of TransportRegistrar's components, yields a Pair whose second element is
		// the container's Context.
		assertSame(context, ((Pair) new ComponentDispatcher(26).getService(container)).second);
	}

	@Test
	public void attachedSurfaceIsReleasedWhenTheCameraIsDone() {
		SurfaceRequest request = new SurfaceRequest(new Size(64, 48));
		new ComponentDispatcher(0).attachSurface(request);
		assertTrue(request.surface.isValid());
		request.onSurfaceDone();
		// The surface is already invalid on the next line without any Looper idling, so the
		// releaser ran during onSurfaceDone.
		assertFalse(request.surface.isValid());
	}

	@Test
	public void ciphersKeepTheKeyTheyStored() throws Exception {
		// Stores the key's raw encoded bytes and rebuilds a SecretKeySpec from them, so a stored
		// key round-trips unchanged.
		KeyCipher plain = new KeyCipher() {
			public byte[] wrap(Key key) {
				return key.getEncoded();
			}

			public Key unwrap(byte[] wrapped, String algorithm) {
				return new SecretKeySpec(wrapped, algorithm);
			}
		};
		SecureCipher secure = (SecureCipher) new ComponentDispatcher(17).apply(context, plain);
		var other = (StorageCipher18Implementation) new ComponentDispatcher(0).apply(context, plain);
		assertSame(StorageCipher18Implementation.class, other.getClass());
		assertEquals(secure.key, ((SecureCipher) new ComponentDispatcher(17).apply(context, plain)).key);
		// Keys are stored under the class name, so a second SecureCipher reads back the same key,
		// while the base cipher's entry holds a different one.
		assertNotEquals(secure.key, other.key);
	}

	@Test
	public void topicOperationsSubscribeUnsubscribeAndCheckResults() throws Exception {
		TopicsClient client = new TopicsClient();
		// Code 5 subscribes: the task succeeds and the topic set becomes exactly {news}. Code 0
		// then removes it.
		assertTrue(new FirebaseTopicOperation("news", 5).runTopicOperation(client).isSuccessful());
		assertEquals(Collections.singleton("news"), client.topics);
		new FirebaseTopicOperation("news", 0).runTopicOperation(client);
		assertTrue(client.topics.isEmpty());
		FirebaseTopicOperation operation = new FirebaseTopicOperation("news", 0);
		// With code 0, a successful task holding "id" maps to a task whose result is the pair
		// ("id", "news"), and a failed task's exception passes through.
		assertEquals(Pair.create("id", "news"), ((Task) operation.onTaskComplete(TaskFactory.forResult("id"))).getResult());
		Exception failure = new Exception();
		assertSame(failure, ((Task) operation.onTaskComplete(TaskFactory.forException(failure))).getException());
		assertEquals("news", new FirebaseTopicOperation("news", 7).onTaskComplete(TaskFactory.forResult("id/news")));
		// With code 7, the result "id/news" yields "news", while a bare "id" throws
		// ExecutionException.
		assertThrows(ExecutionException.class, () -> new FirebaseTopicOperation("news", 7).onTaskComplete(TaskFactory.forResult("id")));
		// construct under code 0 throws ConstructionException with the topic as its message.
		assertEquals("news", assertThrows(ConstructionException.class, operation::construct).getMessage());
	}
}
