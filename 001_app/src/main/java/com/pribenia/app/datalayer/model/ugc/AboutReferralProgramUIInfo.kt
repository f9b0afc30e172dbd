package com.pribenia.app.datalayer.model.ugc

/** The "about the programme" sheet: its title and one line per rule. */
class AboutReferralProgramUIInfo(
    val title: String,
    val descriptionList: List<String>,
)
