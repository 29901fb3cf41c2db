import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.ByteVector;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Build step run by Maven (antrun, process-classes) as a single-file Java program
 * ({@code java -cp asm.jar RealmTransformer.java <classes dir>}): does what Realm's bytecode
 * transformer (io.realm:realm-transformer, run by the Realm Gradle plugin after javac) does to the
 * app's field accesses. In every class under the classes directory, a read or write of a persisted
 * field of a model class (a subclass of io.realm.RealmObject or implementer of io.realm.RealmModel
 * outside io.realm; field not static, not transient, not @io.realm.annotations.Ignore) becomes a
 * call to the model's realmGet$field() / realmSet$field(value), except inside those accessors; so managed
 * objects (the generated *RealmProxy classes) read and write their rows. The swap keeps the operand
 * stack as it was (GETFIELD and realmGet$ both take the object and give the value; PUTFIELD and
 * realmSet$ both take the object and the value), so frames and max stack stay valid. A field whose
 * model has no accessor of the field's type is left alone and listed. Model constructors get the
 * proxy binding call first, as with Realm's transformer. Rewritten classes are marked (attribute
 * RealmTransformed), so an incremental build leaves them alone.
 */
public class RealmTransformer {
  /**
   * Descriptor of the annotation that takes a field out of the persisted set.
   */
  static final String IGNORE = "Lio/realm/annotations/Ignore;";

  /**
   * What the first pass keeps of one class, read without its code. Inherited fields and methods
   * are not copied in, so lookups walk superName themselves.
   */
  static class Info {
    boolean transformed;
    String superName;
    String[] interfaces;
    final Map<String, String> fields = new HashMap<>(); // persisted field -> descriptor
    final Set<String> methods = new HashSet<>(); // name + descriptor
  }

  /**
   * Keyed by internal name (slashes, e.g. com/x/Foo). Only classes under the classes directory are
   * here, so a library class gives null.
   */
  static final Map<String, Info> classes = new HashMap<>();

  /** Marks a class this step has rewritten, so that a later build leaves it as it is. */
  static class Transformed extends Attribute {
    /**
     * The name as written in the class file. It is the only part that is checked.
     */
    Transformed() {
      super("RealmTransformed");
    }

    @Override
    protected Attribute read(ClassReader reader, int offset, int length, char[] buffer, int codeOffset, Label[] labels) {
      // The body is ignored. A marked class only has to be recognised on the next build.
      return new Transformed();
    }

    @Override
    protected ByteVector write(ClassWriter writer, byte[] code, int codeLength, int maxStack, int maxLocals) {
      // The attribute is empty and carries nothing but its name.
      return new ByteVector();
    }
  }

  public static void main(String[] args) throws IOException {
    Path dir = Paths.get(args[0]);
    List<Path> files = new ArrayList<>();
    // The walk holds directory handles until closed, hence try-with-resources.
    try (Stream<Path> s = Files.walk(dir)) {
      s.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
    }
    // First pass: every class is indexed before any is rewritten, because isModel and hasMethod
    // follow superclasses that may be in other files.
    for (Path f : files) {
      ClassReader reader = new ClassReader(Files.readAllBytes(f));
      Info info = new Info();
      info.superName = reader.getSuperName();
      info.interfaces = reader.getInterfaces();
      reader.accept(new ClassVisitor(Opcodes.ASM9) {
        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
          // Static and transient fields are never persisted.
          if ((access & (Opcodes.ACC_STATIC | Opcodes.ACC_TRANSIENT)) != 0) {
            return null;
          }
          // Added before its annotations are seen, and removed again if @Ignore turns up.
          info.fields.put(name, descriptor);
          return new FieldVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
              if (IGNORE.equals(annotation)) {
                info.fields.remove(name);
              }
              return null;
            }
          };
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
          // Every method, of any access, keyed as e.g. realmGet$name()Ljava/lang/String;.
          info.methods.add(name + descriptor);
          return null;
        }

        @Override
        public void visitAttribute(Attribute attribute) {
          // Only recognised because a Transformed prototype is passed to accept. Otherwise it
          // would arrive as an unknown attribute.
          info.transformed |= attribute instanceof Transformed;
        }
      }, new Attribute[] {new Transformed()}, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES | ClassReader.SKIP_DEBUG);
      // Must run after accept, since the visitor fills info.
      classes.put(reader.getClassName(), info);
    }

    // Sorted and free of duplicates, so each missing accessor is listed once.
    Set<String> missing = new java.util.TreeSet<>();
    int changed = 0;
    for (Path f : files) {
      byte[] bytes = Files.readAllBytes(f);
      ClassReader reader = new ClassReader(bytes);
      String self = reader.getClassName();
      // Never null: both passes go over the same file list.
      if (classes.get(self).transformed) {
        continue;
      }
      boolean model = isModel(self);
      boolean[] touched = {false};
      // Flag 0: no frames or max stack are recomputed. The swaps keep the stack as it was. The
      // injected code needs one stack slot, which the ALOAD 0 before super() already needs.
      ClassWriter writer = new ClassWriter(reader, 0);
      reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
          MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
          // The accessors keep their direct field access, or realmGet$x would call itself.
          if (model && (name.startsWith("realmGet$") || name.startsWith("realmSet$"))) {
            return mv;
          }
          // The injector sits under the field-rewriting visitor. Its own code is emitted below
          // that visitor, so it is never rewritten.
          if (model && name.equals("<init>")) {
            mv = injectObjectContext(mv, self, descriptor);
            // A model class with a constructor is always written, even without a field access.
            touched[0] = true;
          }
          return new MethodVisitor(Opcodes.ASM9, mv) {
            @Override
            public void visitFieldInsn(int opcode, String owner, String field, String desc) {
              // Only instance field instructions are swapped. owner may be a subclass of the
              // declaring model; isPersisted walks up from it.
              if ((opcode == Opcodes.GETFIELD || opcode == Opcodes.PUTFIELD) && isModel(owner) && isPersisted(owner, field)) {
                boolean get = opcode == Opcodes.GETFIELD;
                String accessor = (get ? "realmGet$" : "realmSet$") + field;
                // Example: field name of type Ljava/lang/String; gives
                // realmGet$name()Ljava/lang/String; and realmSet$name(Ljava/lang/String;)V.
                String accessorDesc = get ? "()" + desc : "(" + desc + ")V";
                if (hasMethod(owner, accessor + accessorDesc)) {
                  // Virtual call, so the override of a proxy subclass is what runs.
                  super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, accessor, accessorDesc, false);
                  touched[0] = true;
                  return;
                }
                // Reported after the pass. The instruction below is copied unchanged.
                missing.add(owner + "." + accessor + accessorDesc);
              }
              super.visitFieldInsn(opcode, owner, field, desc);
            }
          };
        }

        @Override
        public void visitEnd() {
          // Classes with no change get no mark and are not written.
          if (touched[0]) {
            super.visitAttribute(new Transformed());
          }
          super.visitEnd();
        }
      }, model ? ClassReader.EXPAND_FRAMES : 0);
      if (touched[0]) {
        Files.write(f, writer.toByteArray());
        changed++;
      }
    }
    System.out.println("RealmTransformer: field accesses of model classes routed through accessors in " + changed + " classes");
    for (String m : missing) {
      System.out.println("RealmTransformer: no accessor " + m + ", field access left as is");
    }
  }

  /**
   * As Realm's transformer does for every model constructor: right after the super()/this() call
   * (before the field initialisers, which now go through the setters) a proxy binds its row:
   * {@code if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();}
   */
  static MethodVisitor injectObjectContext(MethodVisitor mv, String self, String descriptor) {
    return new MethodVisitor(Opcodes.ASM9, mv) {
      // Counts NEWs whose <init> has not been called yet. For super(new Foo()), the Foo.<init>
      // call comes first and must be skipped.
      int pendingNew;
      boolean done;

      @Override
      public void visitTypeInsn(int opcode, String type) {
        if (opcode == Opcodes.NEW) {
          pendingNew++;
        }
        super.visitTypeInsn(opcode, type);
      }

      @Override
      public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
        super.visitMethodInsn(opcode, owner, name, desc, itf);
        // Only the first own constructor call counts; done stops any later injection.
        if (opcode != Opcodes.INVOKESPECIAL || !name.equals("<init>") || done) {
          return;
        }
        if (pendingNew > 0) {
          pendingNew--;
          return;
        }
        done = true;
        String proxy = "io/realm/internal/RealmObjectProxy";
        Label bound = new Label();
        super.visitVarInsn(Opcodes.ALOAD, 0);
        super.visitTypeInsn(Opcodes.INSTANCEOF, proxy);
        super.visitJumpInsn(Opcodes.IFEQ, bound);
        super.visitVarInsn(Opcodes.ALOAD, 0);
        super.visitTypeInsn(Opcodes.CHECKCAST, proxy);
        // RealmObjectProxy is an interface, hence INVOKEINTERFACE with itf true.
        super.visitMethodInsn(Opcodes.INVOKEINTERFACE, proxy, "realm$injectObjectContext", "()V", true);
        super.visitLabel(bound);
        // Frame at bound: this is now initialised (self, no longer uninitialised this), followed
        // by the parameters. long and double each take one entry here. boolean, byte, char, short
        // and int are all INTEGER.
        List<Object> locals = new ArrayList<>();
        locals.add(self);
        for (Type t : Type.getArgumentTypes(descriptor)) {
          switch (t.getSort()) {
            case Type.LONG: locals.add(Opcodes.LONG); break;
            case Type.DOUBLE: locals.add(Opcodes.DOUBLE); break;
            case Type.FLOAT: locals.add(Opcodes.FLOAT); break;
            case Type.OBJECT: case Type.ARRAY: locals.add(t.getInternalName()); break;
            default: locals.add(Opcodes.INTEGER);
          }
        }
        // The stack is declared empty, as it is right after the super()/this() call.
        super.visitFrame(Opcodes.F_NEW, locals.size(), locals.toArray(), 0, new Object[0]);
        // Gives the frame an instruction of its own, in case the original code has a frame right
        // after the super() call.
        super.visitInsn(Opcodes.NOP);
      }
    };
  }

  static boolean isModel(String name) {
    Info info = classes.get(name);
    // Also ends the walk at the first class outside the classes directory, e.g. java/lang/Object.
    if (info == null || name.startsWith("io/realm/")) {
      // io.realm's own classes (RealmObject, the proxies) are not models.
      return false;
    }
    if ("io/realm/RealmObject".equals(info.superName) || implementsRealmModel(name)) {
      return true;
    }
    // Interfaces of superclasses are reached through this recursion.
    return isModel(info.superName);
  }

  static boolean implementsRealmModel(String name) {
    if ("io/realm/RealmModel".equals(name)) {
      return true;
    }
    Info info = classes.get(name);
    if (info == null) {
      return false;
    }
    // Interfaces outside the classes directory, other than RealmModel itself, count as not
    // RealmModel.
    for (String i : info.interfaces) {
      if (implementsRealmModel(i)) {
        return true;
      }
    }
    return false;
  }

  /** The field as declared in the model or the model classes above it. */
  static boolean isPersisted(String owner, String field) {
    // Stops at the first non-model superclass, so its fields are not persisted. classes.get(c) is
    // never null here, since isModel(c) held.
    for (String c = owner; c != null && isModel(c); c = classes.get(c).superName) {
      if (classes.get(c).fields.containsKey(field)) {
        return true;
      }
    }
    return false;
  }

  static boolean hasMethod(String owner, String method) {
    // Walks every indexed superclass, model or not, because the accessor may be inherited.
    for (String c = owner; c != null && classes.containsKey(c); c = classes.get(c).superName) {
      if (classes.get(c).methods.contains(method)) {
        return true;
      }
    }
    return false;
  }
}
