package com.selnedex.solo.commons;

public enum FileUtils$PathStatus {
	SUCCESS, EXITS, ERROR
}
