package com.obrato.hb.net

// Types that the beans of this package name and nothing reads a member of.
class DrivingExamQuestion
class HBTaskItemBean
class TaskInfoBean
