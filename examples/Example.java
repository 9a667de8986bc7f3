/*
 * Prints two permission strings and several resource ids as eight-digit hex, then reads one
 * styleable slot to compare it with the attribute id of the same name.
 */
import com.nortedor.edprnow.Manifest;
import com.nortedor.edprnow.R;

public class Example {
    public static void main(String[] args) {
        System.out.println("permission C2D_MESSAGE:         " + Manifest.permission.C2D_MESSAGE);
        System.out.println("permission RECEIVE_ADM_MESSAGE: " + Manifest.permission.RECEIVE_ADM_MESSAGE);
        System.out.printf("string app_name:                0x%08x%n", R.string.app_name);
        System.out.printf("layout notification_action:     0x%08x%n", R.layout.notification_action);
        System.out.printf("id title:                       0x%08x%n", R.id.title);
        // The index constant picks a slot in the styleable array, and that slot holds an attribute
        // id.
        int colorScheme = R.styleable.SignInButton[R.styleable.SignInButton_colorScheme];
        System.out.printf("SignInButton colorScheme attr:  0x%08x (R.attr.colorScheme is 0x%08x)%n",
                colorScheme, R.attr.colorScheme);
    }
}
