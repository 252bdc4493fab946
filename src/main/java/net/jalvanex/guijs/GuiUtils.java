package net.jalvanex.guijs;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5251;

public class GuiUtils {
    public static class_2561 parseText(String text, String hexColor) {
        if (text == null) return class_2561.method_43473();

        // Создаем стиль
        class_2583 style = class_2583.field_24360.method_27703(class_5251.method_27719(hexColor));

        // РЕГУЛЯРНОЕ ВЫРАЖЕНИЕ:
        // Проверяем, что строка не содержит пробелов и соответствует паттерну ключа
        // [a-z0-9_.-]+ — разрешает буквы, цифры, точки, дефисы и подчеркивания
        boolean isKey = text.matches("^[a-z0-9_.-]+$") && text.contains(".") && !text.endsWith(".");

        if (isKey) {
            return class_2561.method_43471(text).method_27696(style);
        } else {
            return class_2561.method_43470(text).method_27696(style);
        }
    }
}
