package com.valvitro.mengbaokledge;

/**
 * do not use this class
 */
public class DataBindingInfo {
}
