// Stand-in for the i18n library: messages of @Localizable interfaces formatted from their @RuString texts.
module com.e1c.g5i18n {
	exports com.e1c.g5.i18n;
}
