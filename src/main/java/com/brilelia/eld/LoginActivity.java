package com.brilelia.eld;
public class LoginActivity extends BaseSwitchboardActivity {}
