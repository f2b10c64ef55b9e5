package route;

@G8.h_2
public final class TodoPlannerRoute {
    public static final TodoPlannerRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        TodoPlannerRoute todoPlannerRoute0 = new TodoPlannerRoute();
        INSTANCE = todoPlannerRoute0;
        // Index 1 must keep pointing at the route_todo_planner case in RouteFactory.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new RouteFactory(1));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) TodoPlannerRoute.serializerLazy$delegate).getValue();
    }
}
