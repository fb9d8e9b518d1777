/*
 * Resolves each type/name argument by reflection against the matching nested class of
 * com.mk.imVNC.R, printing found values in hex and reporting misses on standard error.
 */
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Prints the id of each resource named as type/name, e.g. string/app_name.
public class ResourceIds {
    public static void main(String[] args) {
        int status = 0;
        for (String arg : args) {
            String value = lookUp(arg);
            if (value == null) {
                System.err.println("no resource " + arg);
                // One miss makes the run exit with 1, but later arguments are still looked up.
                status = 1;
            } else {
                System.out.println(arg + " = " + value);
            }
        }
        System.exit(status);
    }

    /**
     * Returns null when there is no slash, the class or field is not found, or the value is
     * neither an int nor an int array.
     */
    private static String lookUp(String arg) {
        int slash = arg.indexOf('/');
        if (slash < 0) {
            return null;
        }
        try {
            // For string/app_name this loads R$string, and the field name is everything after the
            // first slash.
            Class<?> type = Class.forName("com.mk.imVNC.R$" + arg.substring(0, slash));
            Field field = type.getField(arg.substring(slash + 1));
            Object value = field.get(null);
            // Int array fields come out as a bracketed list of hex ids.
            if (value instanceof int[]) {
                List<String> ids = new ArrayList<>();
                for (int id : (int[]) value) {
                    ids.add(hex(id));
                }
                return ids.toString();
            }
            return value instanceof Integer ? hex((Integer) value) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static String hex(int id) {
        // Pads to eight hex digits, so 5 prints as 0x00000005.
        return String.format("0x%08x", id);
    }
}
