package com.pribenia.games.support.multiplay.cf
