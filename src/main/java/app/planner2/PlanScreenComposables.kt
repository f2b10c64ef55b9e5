package app.planner2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.components.LoadingIndicator
import app.dialog.InputDialog
import app.dialog.MessageDialog
import app.generated.resources.Res
import app.generated.resources.add_plan
import app.generated.resources.add_todo
import app.generated.resources.edit_plan
import app.generated.resources.edit_todo
import app.planner.PlanUiModel
import app.planner.TodoUiModel
import app.theme.Spacing
import app.ui2.IdleState
import app.ui2.LoadingState
import app.ui2.SuccessState
import app.ui2.UiState
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shared composable lambdas passed as IconButton or FloatingActionButton content, so each icon is
 * declared once; a null contentDescription marks the icon as decorative.
 */
val emptyIconContent: @Composable () -> Unit = { Icon(Icons.Default.Clear, null) }
val addIconContent: @Composable () -> Unit = { Icon(Icons.Default.Add, null) }
val deleteIconContent: @Composable () -> Unit = { Icon(Icons.Default.Delete, null) }
val editIconContent: @Composable () -> Unit = { Icon(Icons.Default.Edit, null) }
val dividerContent: @Composable () -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }

val checkboxContent: @Composable () -> Unit = { Checkbox(checked = false, onCheckedChange = null) }

@Composable
fun primaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The background goes on the caller's modifier before IconButton adds its own, so the error
    // colour fills the button's whole laid-out area behind the delete icon.
    IconButton(
        modifier = modifier.background(MaterialTheme.colorScheme.error),
        onClick = onClick,
        content = deleteIconContent
    )
}

@Composable
fun secondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier.background(MaterialTheme.colorScheme.inversePrimary),
        onClick = onClick,
        content = editIconContent
    )
}

@Composable
fun TodoItemRow(
    item: TodoUiModel,
    onTodoCheckedChange: (Boolean) -> Unit,
    showCheckbox: Boolean,
    onDeleteTodoClick: () -> Unit,
    onEditTodoClick: () -> Unit
) {
    // Read once so that the timeline dot and the checkbox's checked colour share one tertiary
    // value.
    val dotColor = MaterialTheme.colorScheme.tertiary
    val backgroundColor by animateColorAsState(
        targetValue = if (item.isDone) {
            MaterialTheme.colorScheme.onTertiaryContainer
        } else {
            MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)
        },
        label = ""
    )
    // Chosen against backgroundColor so done text stays readable on the darker done background;
    // this colour switches at once, while the background animates.
    val textColor = if (item.isDone) {
        MaterialTheme.colorScheme.tertiaryContainer
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    // IntrinsicSize.Max makes the row as tall as its tallest child, which gives the fillMaxHeight
    // box below a finite height, so the divider spans the whole row and consecutive rows form one
    // continuous timeline.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(IntrinsicSize.Max).background(backgroundColor)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // Timeline line with a dot marking the todo
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
            VerticalDivider(modifier = Modifier.graphicsLayer { alpha = 0.5f })
            Box(
                modifier = Modifier
                    .drawBehind {
                        drawCircle(color = if (item.isDone) dotColor else dotColor.copy(alpha = 0.5f))
                    }
                    .size(6.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = item.todo,
            modifier = Modifier.weight(1f).padding(vertical = 8.dp),
            color = textColor,
            style = MaterialTheme.typography.bodyLarge
        )
        Checkbox(
            checked = item.isDone,
            onCheckedChange = onTodoCheckedChange,
            colors = CheckboxDefaults.colors(checkedColor = dotColor)
        )
        // In edit mode the edit and delete buttons slide in beside the checkbox, and outside it
        // they animate away.
        AnimatedVisibility(visible = showCheckbox) {
            secondaryIconButton(onClick = onEditTodoClick)
        }
        AnimatedVisibility(visible = showCheckbox) {
            primaryIconButton(onClick = onDeleteTodoClick)
        }
    }
}

@Composable
fun PlanListContent(
    modifier: Modifier,
    uiState: UiState,
    onAddTodoClick: (PlanUiModel) -> Unit,
    onTodoCheckedChange: (planId: String, uiModel: TodoUiModel, isChecked: Boolean) -> Unit,
    lazyListState: LazyListState,
    onDeletePlanClick: (PlanUiModel) -> Unit,
    onDeleteTodoClick: (planUiModel: PlanUiModel, uiModel: TodoUiModel) -> Unit,
    onEditPlanClick: (PlanUiModel) -> Unit,
    onEditTodoClick: (planUiModel: PlanUiModel, uiModel: TodoUiModel) -> Unit,
    onPlanExpandToggle: (PlanUiModel, Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Maps each screen state to content: IdleState shows a spinner, LoadingState shows nothing,
    // and only SuccessState shows the list.
    when (uiState) {
        is IdleState -> LoadingIndicator()
        is SuccessState -> {
            val planState = uiState.uiModel as TodoPlannerUiModel
            PlanDetailsContent(
                modifier = modifier.padding(horizontal = Spacing.medium),
                planState = planState,
                lazyListState = lazyListState,
                onAddTodoClick = onAddTodoClick,
                onTodoCheckedChange = onTodoCheckedChange,
                onDeletePlanClick = onDeletePlanClick,
                onDeleteTodoClick = onDeleteTodoClick,
                onEditPlanClick = onEditPlanClick,
                onEditTodoClick = onEditTodoClick,
                onPlanExpandToggle = onPlanExpandToggle,
                content = content
            )
        }

        is LoadingState -> {}
    }
}

@Composable
fun PlanCard(
    planUiModel: PlanUiModel,
    onAddTodoClick: () -> Unit,
    onTodoCheckedChange: (planId: String, uiModel: TodoUiModel, isChecked: Boolean) -> Unit,
    showCheckbox: Boolean,
    expanded: Boolean,
    onDeletePlanClick: (PlanUiModel) -> Unit,
    onDeleteTodoClick: (planUiModel: PlanUiModel, todoUiModel: TodoUiModel) -> Unit,
    onEditPlanClick: (PlanUiModel) -> Unit,
    onEditTodoClick: (planUiModel: PlanUiModel, todoUiModel: TodoUiModel) -> Unit,
    onPlanExpandToggle: (PlanUiModel, Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Keyed by planId, so each plan keeps its own flag, and a different plan id in this slot
    // starts fresh; rememberSaveable also keeps the flag across configuration changes. The initial
    // value copies edit mode as it was when the card was first composed, so cards created while
    // edit mode is on start expanded, and later edit-mode changes do not reset it.
    var isExpanded by rememberSaveable(planUiModel.planId) { mutableStateOf(showCheckbox) }

    Card {
        Column {
            Text(
                text = planUiModel.title.orEmpty(),
                modifier = Modifier.clickable {
                    // The flag flips before the callback runs, so the view model receives the new
                    // state: a collapsed card tapped once reports (plan, true).
                    isExpanded = !isExpanded
                    onPlanExpandToggle(planUiModel, isExpanded)
                }
            )
            // Title and due date fall back to empty text when null, while completionRateText is
            // shown as given.
            Text(text = planUiModel.completionRateText)
            Text(text = planUiModel.dueDate.orEmpty())
            Row {
                IconButton(onClick = onAddTodoClick, content = addIconContent)
                secondaryIconButton(onClick = { onEditPlanClick(planUiModel) })
                primaryIconButton(onClick = { onDeletePlanClick(planUiModel) })
            }
            if (isExpanded) {
                planUiModel.planItems.forEach { todo ->
                    TodoItemRow(
                        item = todo,
                        onTodoCheckedChange = { onTodoCheckedChange(planUiModel.planId, todo, it) },
                        showCheckbox = expanded,
                        onDeleteTodoClick = { onDeleteTodoClick(planUiModel, todo) },
                        onEditTodoClick = { onEditTodoClick(planUiModel, todo) }
                    )
                }
            }
            // Extra content appended to every card; PlanScreen passes an empty lambda, so by
            // default nothing is added.
            content()
        }
    }
}

/**
 * Passes the same edit-mode flag as both showCheckbox and expanded, so one toggle in the view
 * model expands new cards and reveals the row buttons.
 */
@Composable
fun PlanDetailsContent(
    modifier: Modifier,
    planState: TodoPlannerUiModel,
    lazyListState: LazyListState,
    onAddTodoClick: (PlanUiModel) -> Unit,
    onTodoCheckedChange: (planId: String, uiModel: TodoUiModel, isChecked: Boolean) -> Unit,
    onDeletePlanClick: (PlanUiModel) -> Unit,
    onDeleteTodoClick: (planUiModel: PlanUiModel, uiModel: TodoUiModel) -> Unit,
    onEditPlanClick: (PlanUiModel) -> Unit,
    onEditTodoClick: (planUiModel: PlanUiModel, uiModel: TodoUiModel) -> Unit,
    onPlanExpandToggle: (PlanUiModel, Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Fills the space left by the Scaffold, with 16dp above the first and below the last card and
    // 8dp between cards; the lazyListState is owned by PlanScreen, so scroll position survives
    // recomposition of this list.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One card per plan, matched by index.
        items(planState.todoList) { plan ->
            PlanCard(
                planUiModel = plan,
                onAddTodoClick = { onAddTodoClick(plan) },
                onTodoCheckedChange = onTodoCheckedChange,
                showCheckbox = planState.isInEditMode,
                expanded = planState.isInEditMode,
                onDeletePlanClick = onDeletePlanClick,
                onDeleteTodoClick = onDeleteTodoClick,
                onEditPlanClick = onEditPlanClick,
                onEditTodoClick = onEditTodoClick,
                onPlanExpandToggle = onPlanExpandToggle,
                content = content
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Resolves the PlannerViewModel from Koin for the current view-model owner, so recompositions
    // reuse the same instance and its state.
    val viewModel = koinViewModel<PlannerViewModel>()
    // Each new value of the view model's state flow recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so loadPlans runs once when PlanScreen enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPlans()
    }

    // Copied into a local val because a delegated property cannot be smart cast; the local lets
    // the is-check narrow it to SuccessState.
    val currentState = uiState
    // Dialogs exist only in SuccessState, and each one is shown while its field in the model is
    // non-null or non-empty, so the view model opens and closes dialogs just by setting or
    // clearing those fields.
    if (currentState is SuccessState) {
        val planState = currentState.uiModel as TodoPlannerUiModel
        val dialogTitle = planState.shouldShowWarningDialogText
        // A null or empty warning text hides the message dialog; confirming it goes to
        // processDialogConfirmClick.
        if (!dialogTitle.isNullOrEmpty()) {
            MessageDialog(
                message = dialogTitle,
                onConfirm = viewModel::processDialogConfirmClick,
                onDismiss = viewModel::processDismissRequests
            )
        }
        // Adding and editing a plan confirm through the same savePlanEdits; only the value-change
        // handlers differ, so typed text lands in the field matching the open dialog.
        planState.addPlanInputField?.let { dialog ->
            InputDialog(
                title = stringResource(Res.string.add_plan),
                dialogState = dialog,
                onConfirm = viewModel::savePlanEdits,
                onDismiss = viewModel::processDismissRequests,
                onValueChange = viewModel::onPlanContentValueChange
            )
        }
        planState.addTodoInputField?.let { dialog ->
            InputDialog(
                title = stringResource(Res.string.add_todo),
                dialogState = dialog,
                onConfirm = viewModel::saveItemEdits,
                onDismiss = viewModel::processDismissRequests,
                onValueChange = viewModel::onTodoContentValueChange
            )
        }
        // Plan dialogs confirm through savePlanEdits and todo dialogs through saveItemEdits. All
        // dialogs dismiss through processDismissRequests.
        planState.editPlanInputField?.let { dialog ->
            InputDialog(
                title = stringResource(Res.string.edit_plan),
                dialogState = dialog,
                onConfirm = viewModel::savePlanEdits,
                onDismiss = viewModel::processDismissRequests,
                onValueChange = viewModel::onEditPlanContentValueChange
            )
        }
        // Each dialog field is checked on its own, so if the model sets more than one, all of them
        // are composed together.
        planState.editTodoInputField?.let { dialog ->
            InputDialog(
                title = stringResource(Res.string.edit_todo),
                dialogState = dialog,
                onConfirm = viewModel::saveItemEdits,
                onDismiss = viewModel::processDismissRequests,
                onValueChange = viewModel::onEditTodoContentValueChange
            )
        }
    }

    // Created here, outside PlanListContent, so the scroll position is kept while the list
    // switches between states.
    val lazyListState = rememberLazyListState()
    // The top bar's navigation icon calls the screen's onClick, its action toggles edit mode, and
    // the floating button asks the view model to open the add-plan dialog. The Scaffold's inner
    // padding is passed to the list, so content stays clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(onClick = onClick, content = emptyIconContent) },
                // Edit mode shows the edit and delete buttons of the todo rows.
                actions = { IconButton(onClick = viewModel::onEditModeClick, content = editIconContent) }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = viewModel::onAddPlanClick, content = addIconContent)
        }
    ) { padding ->
        PlanListContent(
            modifier = Modifier.padding(padding),
            uiState = uiState,
            onAddTodoClick = viewModel::onAddTodoClick,
            onTodoCheckedChange = viewModel::onTodoCheckedChange,
            lazyListState = lazyListState,
            onDeletePlanClick = viewModel::onDeletePlanClick,
            onDeleteTodoClick = viewModel::onDeleteTodoClick,
            onEditPlanClick = viewModel::onEditPlanClick,
            onEditTodoClick = viewModel::onEditTodoClick,
            onPlanExpandToggle = viewModel::onPlanExpandToggle,
            content = {}
        )
    }
}
