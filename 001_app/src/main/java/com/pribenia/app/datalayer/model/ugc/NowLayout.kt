package com.pribenia.app.datalayer.model.ugc
