/*
 * Tests the screen and fetchVetInfo against one shared mock server: each test queues a response,
 * triggers one request, checks the outcome, then takes the request so none is left over for the
 * next test.
 */
package com.dorvoza

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Created when a test first touches it, which sets the base URL before any client is built.
 */
private val server = MockWebServer().apply { System.setProperty("vet.api.url", url("/").toString()) }

class VetAssistantAppTest {
    @get:Rule
    val rule = createComposeRule()

    private fun search(query: String, shown: String) {
        rule.setContent { VetAssistantApp() }
        rule.onNodeWithText("Query").performTextInput(query)
        rule.onNodeWithText("Search").performClick()
        // Polls for up to 5000 ms until the expected text appears, and fails on timeout.
        rule.waitUntil(5000) { rule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun screenShowsTheAnswer() {
        server.enqueue(MockResponse().setBody("""{"response": "Give water."}"""))
        search("cat vomiting", "Give water.")
        // The space in the query is sent encoded as %20.
        assertEquals("GET /search?query=cat%20vomiting HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun screenShowsTheError() {
        server.enqueue(MockResponse().setResponseCode(500))
        search("dog", "Error fetching data")
        server.takeRequest()
    }

    @Test
    fun fetchVetInfoReturnsTheResponseField() {
        server.enqueue(MockResponse().setBody("""{"response": "Rest."}"""))
        assertEquals("Rest.", runBlocking { fetchVetInfo("rabbit") })
        server.takeRequest()
    }
}
