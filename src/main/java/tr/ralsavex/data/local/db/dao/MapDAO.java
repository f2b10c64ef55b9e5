package tr.ralsavex.data.local.db.dao;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import tr.ralsavex.data.local.db.dto.MapDTO;




/**
 * Suspend-style DAO: the last argument is the coroutine continuation, and the Object result is
 * either the value or a suspension marker.
 */
public interface MapDAO {
    Flow<List<MapDTO>> observeAll();

    public abstract Object insert(MapDTO mapDTO, Continuation continuation);

    public abstract Object update(MapDTO mapDTO, Continuation continuation);
    /** Removes the pin with this pin's id (LocationSelectionViewModel deletes a pin through it). */
    public abstract Object delete(MapDTO mapDTO, Continuation continuation);

}
