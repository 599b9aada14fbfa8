package galraTo.scopeCal.clBusChild;

public class TagHolder {
    private static String classTag = "galraTo.scopeCal.clBusChild.mguspiz";
}
