package tr.ralsavex.data.local.db.dao;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import tr.ralsavex.data.local.db.dto.PlanDTO;




/**
 * Suspend-style DAO: the last argument is the coroutine continuation, and the Object result is
 * either the value or a suspension marker.
 */
public interface PlanDAO {
    Flow<List<PlanDTO>> observeAll();

    public abstract Object insert(PlanDTO planDTO, Continuation continuation);

    public abstract Object update(PlanDTO planDTO, Continuation continuation);

}
