/*
 * Empty class with no members or behavior of its own.
 */
package com.valdelin.app.DB;

public class BaseModel
{
}
