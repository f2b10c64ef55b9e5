package tr.ralsavex.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import tr.ralsavex.PlannerManager
import tr.ralsavex.R
import tr.ralsavex.adapters.PlannerRecyclerAdapter
import tr.ralsavex.entity.PlanDTO
import tr.ralsavex.entity.TodoDTO
import tr.ralsavex.exception.BaseException
import tr.ralsavex.viewmodel.PlanViewModel

class PlannerFragment : Fragment(), View.OnClickListener {

    private lateinit var rvPlans: RecyclerView
    private lateinit var fab: FloatingActionButton
    private lateinit var planViewModel: PlanViewModel
    private lateinit var plannerManager: PlannerManager
    /**
     * Overwritten on every list update; it holds the scroll position only for the time it takes to
     * refresh the adapter.
     */
    private lateinit var recyclerViewState: Parcelable

    /**
     * Replaced by each emission from the view model; the indices given to addTodo and editTodo
     * refer to positions in this list.
     */
    private var planList = ArrayList<PlanDTO>()

    /**
     * addPlan is a lambda property, so the call runs it and opens the "add plan" dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.floatingActionButton -> addPlan()
            R.id.imgBack -> activity?.onBackPressed()
        }
    }

    private val rvOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {

            // Bound to the thread that builds the fragment, so the delayed show runs on the UI
            // thread.
            private val handler = Handler()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle or settling schedules the FAB to reappear 3000 ms later. A new drag clears
                // every pending callback, so the FAB stays hidden while the user keeps dragging.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.postDelayed({ this.showFabDelayed() }, 3000)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            }

            private fun showFabDelayed() {
                fab.show()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moves up (scrolling toward later items), so the
                // FAB hides. Scrolling back up or any zero-dy call shows it again.
                if (dy > 0) {
                    fab.hide()
                } else {
                    fab.show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_planner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fab = view.findViewById<View>(R.id.floatingActionButton) as FloatingActionButton
        fab.setOnClickListener(this)
        (view.findViewById(R.id.imgBack) as View).setOnClickListener(this)
        planViewModel = ViewModelProvider(this).get(PlanViewModel::class.java)
        plannerManager = PlannerManager(planViewModel)
        rvPlans = view.findViewById<RecyclerView>(R.id.rvPlans)
            .apply {
                layoutManager = LinearLayoutManager(context)
                layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim)
                adapter = PlannerRecyclerAdapter(
                    addTodo, editTodo, editPlan
                )
                addOnScrollListener(rvOnScrollListener)
            }
        planViewModel.allVideos.observe(viewLifecycleOwner
        ) { plans: List<PlanDTO> ->
            planList = plans as ArrayList<PlanDTO>
            // The empty-state view is visible only when the emitted list has no plans.
            view.findViewById<LinearLayout>(R.id.lnrNoPlan).visibility =
                if (planList.size == 0) View.VISIBLE else View.GONE
            // The layout manager's state is saved before the adapter refresh and restored after
            // it, so new data does not move the list back to the top.
            recyclerViewState = rvPlans.layoutManager!!.onSaveInstanceState()!!
            (rvPlans.adapter as PlannerRecyclerAdapter).refresh(plans)
            rvPlans.layoutManager!!.onRestoreInstanceState(recyclerViewState)
        }
    }

    /**
     * A non-null title and a null plan select "new plan" mode in showNoteDialog and saveNote.
     */
    private val addPlan = { ->
        showNoteDialog(resources.getString(R.string.title_plan_add), null, null)
    }
    /**
     * A null title is the signal for "edit plan" mode: the edit box is filled and the delete
     * button is shown.
     */
    private val editPlan = { item: PlanDTO -> showNoteDialog(null, item, null) }

    private val addTodo = { planIndex: Int ->
        showNoteDialog(resources.getString(R.string.title_todo_add), planList[planIndex], null)

    }
    private val editTodo = { planIndex: Int, todoIndex: Int, isCheckClick: Boolean ->
        val plan = planList[planIndex]
        val todo = plan.planItemList[todoIndex]
        if (isCheckClick) {
            todo.isDone = !todo.isDone
            plannerManager.updatePlan(plan)
        } else {
            showNoteDialog(resources.getString(R.string.title_todo_add), plan, todo)
        }
    }

    private fun showConfirmDialog(onPositiveClick: () -> Unit) {
        val confirmDialog = Dialog(activity!!)
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confirmDialog.setContentView(R.layout.dialog_confirm)
        confirmDialog.setCancelable(true)
        confirmDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // MATCH_PARENT together with a transparent background lets the layout draw its own
        // full-screen backdrop.
        confirmDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val btnDeletePlan = confirmDialog.findViewById<AppCompatButton>(R.id.btnDelete)
        val btnCancel = confirmDialog.findViewById<AppCompatButton>(R.id.btnCancel)

        btnDeletePlan.setOnClickListener { confirmPositiveClick(onPositiveClick, confirmDialog, it) }
        btnCancel.setOnClickListener { dismissDialog(confirmDialog, it) }
        confirmDialog.show()
    }

    /**
     * The action runs before the dismiss, so the dialog stays up until the callback returns.
     */
    private fun confirmPositiveClick(onPositiveClick: () -> Unit, confirmDialog: Dialog, view: View) {
        onPositiveClick()
        confirmDialog.dismiss()
    }

    private fun dismissDialog(confirmDialog: Dialog, view: View) {
        confirmDialog.dismiss()
    }

    private fun showNoteDialog(title: String?, planDTO: PlanDTO?, todoDTO: TodoDTO?) {
        val noteDialog = Dialog(activity!!)
        noteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noteDialog.setContentView(R.layout.dialog_note_add)
        noteDialog.setCancelable(true)
        noteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        noteDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val edtNote = noteDialog.findViewById<AppCompatEditText>(R.id.edtNote)
        val txtTitle = noteDialog.findViewById<AppCompatTextView>(R.id.txtTitle)
        txtTitle.text = title
        // The title text is replaced for display only. The title parameter stays null, and
        // saveNote and deleteNote check it to tell plan editing apart.
        if (title == null) { //Edit plan
            if (planDTO != null) {
                edtNote.append(planDTO.title)
            }
            noteDialog.findViewById<View>(R.id.btnDelete).visibility = View.VISIBLE
            txtTitle.text = resources.getString(R.string.title_plan_add)
        }
        if (todoDTO != null) { // edit todo
            edtNote.append(todoDTO.todo)
            noteDialog.findViewById<View>(R.id.btnDelete).visibility = View.VISIBLE
        }
        val btnSave = noteDialog.findViewById<AppCompatButton>(R.id.btnSave)
        val btnDelete = noteDialog.findViewById<AppCompatButton>(R.id.btnDelete)
        val btnCancel = noteDialog.findViewById<AppCompatButton>(R.id.btnCancel)

        btnSave.setOnClickListener { saveNote(todoDTO, title, planDTO, edtNote, noteDialog, it) }
        btnDelete.setOnClickListener { deleteNote(noteDialog, title, planDTO, todoDTO, it) }
        btnCancel.setOnClickListener { cancelDialog(noteDialog, it) }
        noteDialog.show()
    }

    private fun saveNote(todoDTO: TodoDTO?, title: String?, planDTO: PlanDTO?, edtNote: AppCompatEditText,
                         noteDialog: Dialog, view: View) {
        // Each branch dismisses the dialog only after the manager call returns, so a BaseException
        // skips the dismiss and leaves the dialog open with the text the user typed.
        try { //Save plan or todo
            if (todoDTO == null) {
                if (title == null) { // Edit Plan
                    planDTO!!.title = edtNote.text.toString().trim()
                    plannerManager.updatePlan(planDTO)
                    noteDialog.dismiss()
                } else {
                    if (planDTO == null) { //Save Plan
                        plannerManager.addPlan(PlanDTO(edtNote.text.toString().trim()))
                        noteDialog.dismiss()
                    } else { // Save Todo
                        plannerManager.addTodo(planDTO, TodoDTO(edtNote.text.toString().trim()))
                        noteDialog.dismiss()
                    }
                }
            } else { //Edit todo
                plannerManager.editTodo(planDTO!!, planDTO.planItemList.indexOf(todoDTO), edtNote.text.toString().trim())
                noteDialog.dismiss()
            }
        } catch (e: BaseException) {
            showError(e)
        }
    }

    private fun deleteNote(noteDialog: Dialog, title: String?, planDTO: PlanDTO?, todoDTO: TodoDTO?, view: View) {
        //Delete plan or todo after confirmation
        showConfirmDialog {
            noteDialog.dismiss()
            if (title == null) {  //Plan silme
                plannerManager.deletePlan(planDTO!!)
            } else { //Todo silme
                if (planDTO != null) {
                    planDTO.planItemList.remove(todoDTO)
                    plannerManager.updatePlan(planDTO)
                }
            }
        }
    }

    private fun cancelDialog(noteDialog: Dialog, view: View) {
        noteDialog.dismiss()
    }

    private fun showError(e: BaseException) {
        // errorId is used as a string resource id. When the fragment is detached, context is null,
        // so msg is null too.
        val msg = context?.resources?.getString(e.errorId)
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlannerFragment {
            return PlannerFragment()
        }
    }
}
