/*
 * Parses a small inline schema with Jackson into the DTO and maps it into a registry, built anew
 * for each test instance. The first two tests read that registry's page configs and type entries
 * back and match them against the JSON. The last test gives the registry to a MacroResolverImpl,
 * to show how a parameter's validators decide which macro names are resolved at all.
 */
package net.brasaro.shell.deeplinking

import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Single
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolverImpl
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.ValueUseCase
import net.brasaro.shell.deeplinking.entity.parameterstate.MacroFoundState
import net.brasaro.shell.deeplinking.entity.parameterstate.NotMacroState
import net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The deep link schema file becomes the registry the page use cases check links against: pages
 * with their parameters, page validators and variants, and parameter types with their macros,
 * constants and the macros each validator rules out.
 */
class DeeplinkSchemaMappingTest {

    /**
     * origin has a type and a validator, adults is optional with a default, untyped has no type,
     * and the return variant adds its own parameter and validator; universal is present but empty.
     */
    private val schemaJson = """
        {
          "pages": {
            "flightsdayview": {
              "displayname": "Flights day view",
              "parameters": {
                "origin": {"type": "iata", "validators": ["cityorairport"]},
                "adults": {"type": "integer", "optional": true, "default": "1"},
                "untyped": {"optional": true}
              },
              "validators": ["origindestinationvalidator"],
              "defaultvariant": "return",
              "variants": {
                "return": {
                  "parameters": {"inbounddate": {"type": "yearmonthdaydate"}},
                  "validators": ["outboundbeforeinbound"]
                }
              }
            }
          },
          "types": {
            "iata": {
              "description": "A place code",
              "macros": {"nearestairport": {}, "currentlocation": {}},
              "constants": {"anywhere": {}},
              "validators": {"cityorairport": {"conflictingmacros": ["nearestairport"]}}
            }
          },
          "universal": {}
        }
    """.trimIndent()

    private val registry = DeeplinkSchemaMapperImpl().map(ObjectMapper().readValue(schemaJson, DeeplinkSchemaDto::class.java))

    @Test
    fun pagesKeepTheirTypedParametersValidatorsAndVariants() {
        val page = registry.configs.getValue("flightsdayview")

        // A parameter's type lands in name and its validators in aliases.
        val origin = page.parameters.getValue("origin")
        assertEquals("iata", origin.name)
        // A parameter without optional in the schema comes out required.
        assertFalse(origin.isOptional)
        assertEquals(setOf("cityorairport"), origin.aliases)

        val adults = page.parameters.getValue("adults")
        assertTrue(adults.isOptional)
        assertEquals("1", adults.defaultValue)

        assertFalse("a parameter without a type is dropped", page.parameters.containsKey("untyped"))
        // Page validators land in tags and defaultvariant in template.
        assertEquals(setOf("origindestinationvalidator"), page.tags)
        assertEquals("return", page.template)

        val returnVariant = page.groups.getValue("return")
        // Variant parameters are mapped like page ones, and the variant's validators land in keys.
        assertEquals("yearmonthdaydate", returnVariant.parameters.getValue("inbounddate").name)
        assertEquals(setOf("outboundbeforeinbound"), returnVariant.keys)
    }

    @Test
    fun typesKeepTheirMacrosConstantsAndConflictingMacros() {
        val iata = registry.entries.getValue("iata")

        // A type's macros land in hosts and its constants in schemes.
        assertEquals(setOf("nearestairport", "currentlocation"), iata.hosts)
        assertEquals(setOf("anywhere"), iata.schemes)
        // Each validator of the type becomes an action holding its conflicting macros as
        // parameterNames.
        assertEquals(setOf("nearestairport"), iata.actions.getValue("cityorairport").parameterNames)
    }

    @Test
    fun aValidatorOfTheParameterRulesOutItsConflictingMacros() {
        // One use case serves both macro names, so any difference below comes from the registry,
        // not from the values.
        val provider = object : ValueUseCase {
            override fun resolve(): Single<String> = Single.just("51.5,-0.12")
            override fun getName(): String = "currentlocation"
            override fun getType(): String = "iata"
        }
        val macros = MacroResolverImpl(mapOf("iata" to mapOf<String, ValueUseCase>("currentlocation" to provider, "nearestairport" to provider)))
        val origin = registry.configs.getValue("flightsdayview").parameters.getValue("origin")

        // origin's aliases include cityorairport, which lists nearestairport as conflicting, so
        // that name is not treated as a macro.
        val nearest = macros.resolve("origin", "nearestairport", origin.name, origin.aliases, registry).blockingGet()
        assertNull(nearest.value)
        assertTrue(nearest.state is NotMacroState)

        // currentlocation is not in that conflict list and resolves to the use case's value.
        val current = macros.resolve("origin", "currentlocation", origin.name, origin.aliases, registry).blockingGet()
        assertEquals("51.5,-0.12", current.value)
        assertTrue(current.state is MacroFoundState)
    }
}
