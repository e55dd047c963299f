/*
 * Packs eighteen one- or two-value callbacks into one Function1: classId chooses the branch, and
 * captured0 and captured1 hold that branch's inputs, cast on each call. The branches cover
 * LiveData mapping, emitting interactions, gesture interest checks, scroll and animation steps,
 * padded placement, window-insets listener setup, composition write tracking, recomposer shutdown,
 * database inserts of favorites and suggestions, picking a tab's LiveData, running a search, and
 * removing a handler callback. The object keeps no state of its own; anything shared between calls
 * goes through captured references such as Ref.BooleanRef, holders and view models.
 */
package androidx.lifecycle

import android.app.Application
import android.view.View
import androidx.appcompat.widget.`PopupMenu$1`
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.ExcludeInsets
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.`WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1`
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.`Modifier$_CC`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.room.`RoomDatabase$$ExternalSyntheticLambda1`
import androidx.room.`TransactionExecutor$$ExternalSyntheticLambda0`
import androidx.sqlite.SQLiteConnection
import ca.sybera.android.poetassistant.CoroutineThreading
import ca.sybera.android.poetassistant.Favorite
import ca.sybera.android.poetassistant.FavoriteDao_Impl
import ca.sybera.android.poetassistant.main.dictionaries.ResultListViewModel
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.DictionaryLiveData
import ca.sybera.android.poetassistant.main.dictionaries.rt.FavoritesLiveData
import ca.sybera.android.poetassistant.main.dictionaries.rt.PatternLiveData
import ca.sybera.android.poetassistant.main.dictionaries.rt.RhymerLiveData
import ca.sybera.android.poetassistant.main.dictionaries.search.SearchLambda0
import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestion
import ca.sybera.android.poetassistant.main.dictionaries.search.SuggestionDao_Impl
import ca.sybera.android.poetassistant.wotd.WotdLiveData
import com.google.android.material.search.SearchView
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.ResultKt
import kotlin.UnsignedKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext

/**
 * Holds two captured values; [classId] selects which lambda body [invoke] runs.
 */
class TransformationsLambda1(
    @JvmField val classId: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 -> {
                val source = captured0 as MediatorLiveData<Any?>
                val mapFunctionCast = captured1 as `RoomDatabase$$ExternalSyntheticLambda1`
                // Each source emission is mapped and set as the mediator's value, so the mediator
                // mirrors the mapped stream.
                source.setValue(mapFunctionCast.invoke(p0))
                return Unit
            }
            1 -> {
                val source = captured0 as MutableInteractionSourceImpl
                val cancel = captured1 as PressInteraction.Cancel
                // Emits the captured cancel interaction through tryEmit, which does not suspend;
                // its result is not checked.
                source.tryEmit(cancel)
                return Unit
            }
            2 -> {
                val justFinished = captured0 as IndirectPointerInputChange
                val allFinished = captured1 as Ref.BooleanRef
                val newCollapsed = (p0 as GestureConnection).isInterested(justFinished)
                // Once any connection is interested, the flag stays true. For example, a false
                // flag and an interested connection give a true flag and a false return, and every
                // later call also returns false.
                val anyInterested = allFinished.element || newCollapsed
                allFinished.element = anyInterested
                return !anyInterested
            }
            3 -> {
                val justFinished = captured0 as PointerInputChange
                val allFinished = captured1 as Ref.BooleanRef
                // Same rule as id 2, applied to a regular pointer change instead of an indirect
                // one.
                val newCollapsed = (p0 as GestureConnection).isInterested(justFinished)
                val anyInterested = allFinished.element || newCollapsed
                allFinished.element = anyInterested
                return !anyInterested
            }
            4 -> {
                val source = captured0 as MutableInteractionSourceImpl
                val cancelledState = captured1 as Interaction
                // Emits whatever interaction was captured, the same way as id 1.
                source.tryEmit(cancelledState)
                return Unit
            }
            5 -> {
                val popupMenu = captured0 as `PopupMenu$1`
                val request = captured1
                val vector = popupMenu.`this$0` as MutableVector<Any?>
                // Removes the captured request from the vector held by the popup object; the
                // vector is unchanged if the request isn't in it.
                vector.remove(request)
                return Unit
            }
            6 -> {
                val scrollScope = captured0 as `ScrollingLogic$nestedScrollScope$1`
                val delegate = captured1 as ScrollingLogic
                val dragEvent = p0 as DragEvent.DragDelta
                // Indirect pointer deltas are negated, so the same motion scrolls the opposite way
                // to a direct drag.
                val direction = if (dragEvent.isIndirectPointerEvent) -1f else 1f
                val delta = dragEvent.delta
                // Keep only the component along the scroll orientation.
                scrollScope.scrollByWithOverscroll_OzD1aCk(
                    1,
                    Offset.times_tuRUvjQ(
                        if (delegate.orientation == Orientation.Horizontal) {
                            Offset.`copy_dBAh8RU$default`(1, delta)
                        } else {
                            Offset.`copy_dBAh8RU$default`(2, delta)
                        },
                        direction,
                    ),
                )
                return Unit
            }
            7 -> {
                val animationState = captured0 as UpdatableAnimationState
                val consumeAnimationFrameTime = captured1 as Function1<Any?, Any?>
                val storedValue = animationState.value
                // The accumulated value is read and then zeroed before the consumer runs. For
                // example, 12.5 pending gives the consumer 12.5 and leaves 0, so a later call
                // won't hand over that amount again.
                animationState.value = 0f
                consumeAnimationFrameTime.invoke(storedValue)
                return Unit
            }
            8 -> {
                val paddingNode = captured0 as PaddingNode
                val placeable = captured1 as Placeable
                val scope = p0 as Placeable.PlacementScope
                val rtlAware = paddingNode.rtlAware
                val start = paddingNode.start
                // placeRelative mirrors the x position in right-to-left layouts, while place uses
                // start as a plain left offset; both round the dp padding to whole pixels first.
                if (rtlAware) {
                    Placeable.PlacementScope.`placeRelative$default`(
                        scope,
                        placeable,
                        `Modifier$_CC`.`$default$roundToPx_0680j_4`(scope, start),
                        `Modifier$_CC`.`$default$roundToPx_0680j_4`(scope, paddingNode.top),
                    )
                } else {
                    Placeable.PlacementScope.`place$default`(
                        scope,
                        placeable,
                        `Modifier$_CC`.`$default$roundToPx_0680j_4`(scope, start),
                        `Modifier$_CC`.`$default$roundToPx_0680j_4`(scope, paddingNode.top),
                    )
                }
                return Unit
            }
            9 -> {
                val captured0Cast = captured0 as WindowInsetsHolder
                val view = captured1 as View
                val insetsListener = captured0Cast.insetsListener
                // Register the listener only for the first user of this holder.
                if (captured0Cast.accessCount == 0) {
                    val viewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap
                    ViewCompat.Api21Impl.setOnApplyWindowInsetsListener(view, insetsListener)
                    // An already attached view requests insets now, so the newly set listener
                    // receives them without waiting for another dispatch.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insetsListener)
                    WindowInsetsAnimationCompat.setCallback(view, insetsListener)
                }
                // accessCount counts users of the holder. The first call sees 0, registers the
                // listeners and leaves 1; a second call sees 1 and only raises the count to 2.
                captured0Cast.accessCount = captured0Cast.accessCount + 1
                // Returns a new object carrying the holder and view instead of Unit, so the caller
                // gets a value tied to this registration.
                return `WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1`(captured0Cast, view)
            }
            10 -> {
                val current = captured0 as MutableWindowInsets
                val incoming = captured1 as WindowInsets
                val insets = p0 as WindowInsets
                // Replaces the insets state with the incoming insets minus the given ones. The
                // result is recomputed from these two on each call, not combined with the previous
                // value.
                current.`insets$delegate`.value = ExcludeInsets(incoming, insets)
                return Unit
            }
            11 -> {
                val composition = captured0 as CompositionImpl
                val scatterSet = captured1 as MutableScatterSet<Any?>?
                composition.recordWriteOf(p0)
                scatterSet?.add(p0)
                return Unit
            }
            12 -> {
                val recomposer = captured0 as Recomposer
                val pendingError = captured1 as Throwable?
                var err = p0 as Throwable?
                synchronized(recomposer.stateLock) {
                    val cause = pendingError
                    // A new error is attached as suppressed to the pending one, except a
                    // CancellationException, which is dropped. With no pending error the new one
                    // is not recorded and closeCause becomes null.
                    if (cause != null && err != null) {
                        if (err is CancellationException) {
                            err = null
                        }
                        if (err != null) {
                            ResultKt.addSuppressed(cause, err)
                        }
                    }
                    recomposer.closeCause = cause
                    // The state moves to ShutDown whether or not any error was present.
                    recomposer._state.updateState(null, Recomposer.State.ShutDown)
                }
                return Unit
            }
            13 -> {
                val dao = captured0 as FavoriteDao_Impl
                val favorites = captured1 as Array<Favorite?>
                val connection = p0 as SQLiteConnection
                val insertAdapter = dao.__insertAdapterOfFavorite
                // OR IGNORE makes SQLite skip a row that would violate a constraint, such as a
                // duplicate key, instead of failing the whole statement.
                val statement = connection.prepare("INSERT OR IGNORE INTO `FAVORITE` (`WORD`) VALUES (?)")
                try {
                    // One prepared statement is reused: each non-null favorite is bound, executed
                    // and reset, and null entries are skipped.
                    for (favorite in favorites) {
                        if (favorite != null) {
                            insertAdapter.bind(statement, favorite)
                            statement.step()
                            statement.reset()
                        }
                    }
                } catch (e: Throwable) {
                    UnsignedKt.closeFinally(statement, e)
                    throw e
                }
                UnsignedKt.closeFinally(statement, null)
                return Unit
            }
            14 -> {
                val entityCast = captured0 as ResultListViewModel
                val app = captured1 as Application
                val queryParams = p0 as ResultListViewModel.QueryParams
                val tab = entityCast.tab
                val queryParamsWord = queryParams.word
                val queryParamsFilter = queryParams.filter
                // Each tab ordinal gets the live data that backs that tab.
                return when (tab.ordinal) {
                    // Ordinals 0 and 1 both build RhymerLiveData and differ only in the last
                    // argument. Ordinals 2, 3 and any above 6 fall to the dictionary branch. Every
                    // branch that uses the word throws NullPointerException when it is null.
                    0 -> RhymerLiveData(app, Objects.requireNonNull(queryParamsWord), queryParamsFilter, 0)
                    1 -> RhymerLiveData(app, Objects.requireNonNull(queryParamsWord), queryParamsFilter, 1)
                    4 -> PatternLiveData(app, Objects.requireNonNull(queryParamsWord))
                    5 -> FavoritesLiveData(app)
                    6 -> WotdLiveData(app)
                    else -> DictionaryLiveData(app, Objects.requireNonNull(queryParamsWord))
                }
            }
            15 -> {
                val searchView = captured0 as SearchView
                val searchViewModel = captured1 as ViewModelLazy<*>
                val query = p0 as String
                // The search view is hidden for every submitted query, blank or not; only a
                // non-blank query runs further work.
                searchView.hide()
                if (!query.isBlank()) {
                    (searchViewModel.extrasProducer as CoroutineThreading).execute(
                        SearchLambda0(query, searchViewModel, 1),
                    )
                    searchViewModel.search(query)
                }
                return Unit
            }
            16 -> {
                val captured0Cast = captured0 as SuggestionDao_Impl
                val captured1Cast = captured1 as Suggestion
                val connection = p0 as SQLiteConnection
                // Inserts the single captured suggestion through the DAO's insert adapter on the
                // given connection.
                captured0Cast.__insertAdapterOfSuggestion.insert(connection, captured1Cast)
                return Unit
            }
            else -> {
                val captured0Cast = captured0 as HandlerContext
                val runnable = captured1 as `TransactionExecutor$$ExternalSyntheticLambda0`?
                captured0Cast.handler.removeCallbacks(runnable)
                return Unit
            }
        }
    }
}
