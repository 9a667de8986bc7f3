/*
 * Checks the permission constants against the app manifest. The manifest's package attribute must
 * equal this class's Java package. Every constant must read package + ".permission." + its field
 * name. The set of constant values must equal the set of android:name values on permission
 * elements.
 */
package com.nortedor.edprnow;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ManifestTest {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void permissionsEmbedThePackageAndMatchTheManifest() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // getAttributeNS below matches android:name by namespace URI, which relies on a
        // namespace-aware parser.
        factory.setNamespaceAware(true);
        // The path is relative, so the test must run with the project root as working directory.
        Document manifest = factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"));
        String pkg = Manifest.class.getPackage().getName();
        assertEquals(pkg, manifest.getDocumentElement().getAttribute("package"));

        Set<String> declared = new HashSet<>();
        NodeList permissions = manifest.getElementsByTagName("permission");
        for (int i = 0; i < permissions.getLength(); i++) {
            declared.add(((Element) permissions.item(i)).getAttributeNS(ANDROID, "name"));
        }
        Set<String> names = new HashSet<>();
        for (Field field : Manifest.permission.class.getFields()) {
            String name = (String) field.get(null);
            // The field name is the failure message, so a mismatch names the constant.
            assertEquals(field.getName(), pkg + ".permission." + field.getName(), name);
            names.add(name);
        }
        // Set equality fails on a declared permission without a constant and on a constant without
        // a declaration.
        assertEquals(declared, names);
    }
}
