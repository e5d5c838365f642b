package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for ActiveAndroid's Cache (com.activeandroid is not served by any Maven registry).
 * Holds the context and the open database "Application.db", and what the ORM knows per class:
 * table name, stored fields, table creation, and turning cursor rows into objects.
 *
 * Table creation: initialize() lists the class files of the app's package (the manifest package,
 * com.valdelin.app) through the class loader, in class-path folders and jars, as on the JVM under
 * Robolectric. Files whose bytecode names @Table are loaded, and every Model class annotated with
 * it gets "CREATE TABLE IF NOT EXISTS", so raw SQL run before any model call finds its tables.
 * Where no class files can be listed (dex on a device), a Model class gets its table the first
 * time it is saved, selected, deleted or updated. Each table has an "Id INTEGER PRIMARY KEY
 * AUTOINCREMENT" column plus one column per @Column field, superclass fields included:
 * int/long/boolean -> INTEGER (booleans as 0/1), float/double -> REAL, anything else -> TEXT.
 */
public final class Cache {

    public static final String DATABASE_NAME = "Application.db";
    private static final String TAG = "ActiveAndroid";
    private static final String TABLE_DESCRIPTOR = "L" + Table.class.getName().replace('.', '/') + ";";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sCreated = new HashSet<>();
    private static final Map<Class<?>, Map<String, Field>> sColumns = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(Context context) {
        sContext = context;
        sHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        sCreated.clear();
        for (Class<?> type : findModels(context.getPackageName())) {
            ensureTable(type);
        }
    }

    static synchronized void dispose() {
        sHelper.close();
        sHelper = null;
        sCreated.clear();
    }

    /**
     * The context given to ActiveAndroid.initialize.
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * The open database (ActiveAndroid.initialize must have run).
     */
    public static SQLiteDatabase openDatabase() {
        return sHelper.getWritableDatabase();
    }

    /**
     * The @Table name of a class, or its simple name when it has none.
     */
    public static String getTableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    /**
     * Stored fields by column name, superclass fields first. For a Model these are the @Column
     * fields; a class that is not a Model maps every instance field by its own name.
     */
    public static synchronized Map<String, Field> getColumns(Class<?> type) {
        Map<String, Field> columns = sColumns.get(type);
        if (columns != null) {
            return columns;
        }
        boolean model = Model.class.isAssignableFrom(type);
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        columns = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                String name = column != null ? column.name() : model ? null : field.getName();
                if (name != null && seen.add(name.toLowerCase(Locale.ROOT))) {
                    field.setAccessible(true);
                    columns.put(name, field);
                }
            }
        }
        sColumns.put(type, columns);
        return columns;
    }

    /**
     * Creates the table of a Model class, once per opened database.
     */
    public static synchronized void ensureTable(Class<?> type) {
        if (!sCreated.add(type)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(getTableName(type)).append("\" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> column : getColumns(type).entrySet()) {
            sql.append(", \"").append(column.getKey()).append("\" ")
                    .append(sqlType(column.getValue().getType()));
        }
        openDatabase().execSQL(sql.append(')').toString());
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    /**
     * Puts a field value into the row being written; booleans become 1/0, UUIDs their text.
     */
    static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else {
            values.put(column, value.toString());
        }
    }

    /**
     * Reads every row of the cursor into a new object of the given type, matching result columns
     * to stored fields by name (case-insensitive, the first of equal names wins), and closes it.
     */
    public static <T> List<T> readRows(Class<T> type, Cursor cursor) {
        List<T> rows = new ArrayList<>();
        try {
            Map<String, Integer> indexes = new HashMap<>();
            String[] names = cursor.getColumnNames();
            for (int i = names.length - 1; i >= 0; i--) {
                indexes.put(names[i].toLowerCase(Locale.ROOT), i);
            }
            Integer idIndex = indexes.get("id");
            Map<String, Field> columns = getColumns(type);
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                if (row instanceof Model && idIndex != null) {
                    ((Model) row).mId = cursor.getLong(idIndex);
                }
                for (Map.Entry<String, Field> column : columns.entrySet()) {
                    Integer index = indexes.get(column.getKey().toLowerCase(Locale.ROOT));
                    if (index != null) {
                        readField(row, column.getValue(), cursor, index);
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load rows into " + type.getName(), e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static void readField(Object row, Field field, Cursor cursor, int index)
            throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(row, null);
            }
        } else if (type == int.class || type == Integer.class) {
            field.set(row, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(row, cursor.getLong(index));
        } else if (type == double.class || type == Double.class) {
            field.set(row, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(row, cursor.getFloat(index));
        } else if (type == boolean.class || type == Boolean.class) {
            String text = cursor.getString(index).trim();
            field.set(row, cursor.getType(index) == Cursor.FIELD_TYPE_STRING
                    ? "1".equals(text) || Boolean.parseBoolean(text) : cursor.getLong(index) != 0);
        } else if (type == String.class) {
            field.set(row, cursor.getString(index));
        } else if (type == UUID.class) {
            field.set(row, UUID.fromString(cursor.getString(index)));
        }
    }

    /**
     * Model classes annotated with @Table among the class files of the given package, or none
     * when the class loader cannot list them.
     */
    private static List<Class<?>> findModels(String packageName) {
        List<Class<?>> models = new ArrayList<>();
        String path = packageName.replace('.', '/');
        ClassLoader loader = Cache.class.getClassLoader();
        try {
            for (URL root : Collections.list(loader.getResources(path))) {
                if ("file".equals(root.getProtocol())) {
                    scanDirectory(new File(root.toURI()), path, loader, models);
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(path + "/") && name.endsWith(".class")) {
                            addIfModel(jar.getInputStream(jar.getEntry(name)), name, loader, models);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Model classes not listed; tables are made on first use", e);
        }
        return models;
    }

    private static void scanDirectory(File dir, String path, ClassLoader loader, List<Class<?>> models)
            throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = path + "/" + file.getName();
            if (file.isDirectory()) {
                scanDirectory(file, name, loader, models);
            } else if (name.endsWith(".class")) {
                addIfModel(new FileInputStream(file), name, loader, models);
            }
        }
    }

    /**
     * Loads the class in the given class file if its bytecode names @Table, and keeps it if it is
     * a Model carrying that annotation.
     */
    private static void addIfModel(InputStream in, String name, ClassLoader loader, List<Class<?>> models)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        if (!new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1).contains(TABLE_DESCRIPTOR)) {
            return;
        }
        try {
            Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
            if (Model.class.isAssignableFrom(type) && type.isAnnotationPresent(Table.class)) {
                models.add(type);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "Skipped " + name, e);
        }
    }
}
