/*
 * Tells whether a class is a core Java class or a primitive.
 */
package pl.mk5.gdx.fireapp.database;

import com.badlogic.gdx.utils.Array;

public class JavaCoreClassDetector {
	
	private static final Array<String> kotlinPrimitivesNames = new Array<String>();
	static {
		kotlinPrimitivesNames.addAll(new String[] {"int", "long", "short", "float", "double", "boolean", "char", "byte"});
	}
	
	private JavaCoreClassDetector() { }
	
	public static boolean isJavaCoreClass(Class<?> clazz) {
		// The "java" prefix also matches javax; primitive classes report bare names such as "int".
		return clazz.getName().startsWith("java") || kotlinPrimitivesNames.contains(clazz.getName(), false);
	}
}
