package tr.ralsavex.util

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import tr.ralsavex.entity.TodoDTO

class Converters {
    @TypeConverter
    fun fromTodoList(list: ArrayList<TodoDTO>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonToTodoList(jsonTodoList: String?): ArrayList<TodoDTO>? {
        return Gson().fromJson(
            jsonTodoList,
            object : TypeToken<ArrayList<TodoDTO?>?>() {}.type
        )
    }
}
