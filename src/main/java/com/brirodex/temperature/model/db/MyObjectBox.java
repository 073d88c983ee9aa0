/*
 * Builds the ObjectBox model for the four stored entities and hands it to a store builder.
 * getModel runs one build method per entity. Each one adds the entity's id and uid, its properties
 * with type code, uid and id, and its last property id. getModel then writes a root model table
 * into the flat buffer and returns its bytes. builder() wraps those bytes in a BoxStoreBuilder and
 * registers each entity's info object, whose ids must agree with the ones written here.
 */
package com.brirodex.temperature.model.db;

import entitymodel.EntityModelBuilder;

import flatbuf.TableBufferBuilder;

import com.brirodex.temperature.utils.Utils;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.PropertyBuilder;

import java.nio.Buffer;

public class MyObjectBox {
    private static void buildEntityCurrentWeather(ModelBuilder br) {
        EntityModelBuilder forEntity = new EntityModelBuilder(br, "CurrentWeather");
        forEntity.id(380105534448780221L, 1);
        // lastPropertyId repeats the uid and id of the entity's highest property, here
        // storeTimestamp with id 15, even though not every lower id is used.
        forEntity.lastPropertyId(1657444097129252204L, 15);
        forEntity.flags = 1;
        PropertyBuilder idProperty = forEntity.property(6, "id");
        idProperty.a(8300327759366563506L, 1);
        // The id property's flags may only be set before it is finished, so a finished builder
        // throws instead of being changed.
        if (idProperty.finished) {
            throw new IllegalStateException("Already finished");
        }
        idProperty.flags = 1;
        // Each a(...) call gives the property its uid and then its id, matching the argument order
        // of lastPropertyId.
        forEntity.property(8, "temp").a(6693749666440114641L, 2);
        forEntity.property(5, "humidity").a(6799256183708237052L, 5);
        forEntity.property(9, "description").a(8684487209081495113L, 10);
        forEntity.property(9, "main").a(8845397155760801578L, 11);
        forEntity.property(5, "weatherId").a(5662464341337905192L, 12);
        forEntity.property(8, "windDeg").a(6147273812303910100L, 13);
        forEntity.property(8, "windSpeed").a(6578418316018648319L, 14);
        forEntity.property(6, "storeTimestamp").a(1657444097129252204L, 15);
        forEntity.entityDone();
    }

    private static void buildEntityFiveDayWeather(ModelBuilder br) {
        EntityModelBuilder forEntity = new EntityModelBuilder(br, "FiveDayWeather");
        forEntity.id(2553997089775313960L, 2);
        forEntity.lastPropertyId(7445789892923786016L, 10);
        forEntity.flags = 1;
        PropertyBuilder idProperty = forEntity.property(6, "id");
        idProperty.a(7906340935321539171L, 1);
        if (idProperty.finished) {
            throw new IllegalStateException("Already finished");
        }
        idProperty.flags = 1;
        forEntity.property(5, "dt").a(2009020229778560522L, 2);
        forEntity.property(8, "temp").a(3283181229389489574L, 3);
        forEntity.property(8, "minTemp").a(9214831536521710090L, 4);
        forEntity.property(8, "maxTemp").a(5130960657147917878L, 5);
        forEntity.property(5, "weatherId").a(8612658466054635984L, 6);
        forEntity.property(6, "timestampStart").a(8303044232186144139L, 7);
        forEntity.property(6, "timestampEnd").a(6605044636309511988L, 8);
        forEntity.property(5, "color").a(1665573146835471642L, 9);
        forEntity.property(5, "colorAlpha").a(7445789892923786016L, 10);
        forEntity.entityDone();
    }

    private static void buildEntityItemHourlyDB(ModelBuilder br) {
        EntityModelBuilder forEntity = new EntityModelBuilder(br, "ItemHourlyDB");
        forEntity.id(403425344771221250L, 4);
        forEntity.lastPropertyId(4044850713942636527L, 5);
        forEntity.flags = 1;
        PropertyBuilder idProperty = forEntity.property(6, "id");
        idProperty.a(251096751795758088L, 1);
        if (idProperty.finished) {
            throw new IllegalStateException("Already finished");
        }
        idProperty.flags = 1;
        forEntity.property(6, "fiveDayWeatherId").a(7234531252960518378L, 2);
        forEntity.property(5, "dt").a(4909113082905328188L, 3);
        forEntity.property(8, "temp").a(2244525512796327268L, 4);
        forEntity.property(5, "weatherCode").a(4044850713942636527L, 5);
        forEntity.entityDone();
    }

    private static void buildEntityMultipleDaysWeather(ModelBuilder br) {
        EntityModelBuilder forEntity = new EntityModelBuilder(br, "MultipleDaysWeather");
        // Entity id 5 and this uid appear again as lastEntityId and lastEntityUid in getModel and
        // as __ENTITY_ID in MultipleDaysWeather_.
        forEntity.id(5646624514427571955L, 5);
        forEntity.lastPropertyId(1920386885981301823L, 7);
        forEntity.flags = 1;
        PropertyBuilder idProperty = forEntity.property(6, "id");
        idProperty.a(8063748537774722508L, 1);
        if (idProperty.finished) {
            throw new IllegalStateException("Already finished");
        }
        idProperty.flags = 1;
        // The first argument of property() is a type code; checked against MultipleDaysWeather's
        // fields, 5 goes with int, 6 with the long id and 8 with double.
        forEntity.property(5, "dt").a(7033127904872771859L, 2);
        forEntity.property(5, "weatherId").a(5834158008002683022L, 3);
        forEntity.property(8, "minTemp").a(6382553822344712806L, 4);
        forEntity.property(8, "maxTemp").a(843869931961107550L, 5);
        forEntity.property(8, "temp").a(865763112645912693L, 6);
        forEntity.property(5, "humidity").a(1920386885981301823L, 7);
        forEntity.entityDone();
    }

    /**
     * The entity info objects are added in the same order in which getModel builds the entities.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder br = new BoxStoreBuilder(getModel());
        br.entityInfoList.add(CurrentWeather_.__INSTANCE);
        br.entityInfoList.add(FiveDayWeather_.__INSTANCE);
        br.entityInfoList.add(ItemHourlyDB_.__INSTANCE);
        br.entityInfoList.add(MultipleDaysWeather_.__INSTANCE);
        return br;
    }

    // Serializes the entity model into its flat buffer form
    private static byte[] getModel() {
        ModelBuilder br = new ModelBuilder();
        // The last ids are set before any entity is built; index and relation ids stay 0 because
        // no entity here declares either.
        br.lastEntityId = 5;
        br.lastEntityUid = 5646624514427571955L;
        br.lastIndexId = 0;
        br.lastIndexUid = 0L;
        br.lastRelationId = 0;
        br.lastRelationUid = 0L;
        buildEntityCurrentWeather(br);
        buildEntityFiveDayWeather(br);
        buildEntityItemHourlyDB(br);
        buildEntityMultipleDaysWeather(br);
        TableBufferBuilder builder = br.builder;
        // Strings and vectors are created before startTable because a flat buffer cannot start a
        // new object while a table is open.
        int nameOffset = builder.createString("default");
        int entitiesOffset = br.createOffsetVector(br.entityOffsets);
        // The table has nine slots, and this code fills slots 0 to 5 and 7.
        builder.startTable(9);
        builder.addOffset(1, nameOffset);
        builder.addInt(0, 2);
        boolean forceDefaults = builder.forceDefaults;
        builder.prep(8, 0);
        // Slot 2 holds a long written by hand: align to 8 bytes, store 1 at the new front of the
        // buffer, then record that spot in the slot.
        builder.buffer.putLong(builder.space -= 8, 1L);
        builder.slot(2);
        builder.addOffset(3, entitiesOffset);
        Integer lastEntityId = br.lastEntityId;
        // These fields were set at the top of getModel, so each of the three structs is written.
        if (lastEntityId != null) {
            builder.addStruct(4, Utils.createIdUid(builder, lastEntityId.intValue(), br.lastEntityUid));
        }
        Integer lastIndexId = br.lastIndexId;
        if (lastIndexId != null) {
            builder.addStruct(5, Utils.createIdUid(builder, lastIndexId.intValue(), br.lastIndexUid));
        }
        Integer lastRelationId = br.lastRelationId;
        if (lastRelationId != null) {
            builder.addStruct(7, Utils.createIdUid(builder, lastRelationId.intValue(), br.lastRelationUid));
        }
        int modelOffset = builder.endTable();
        // Finishing the buffer aligns it for the root offset and then prepends the distance from
        // that point to the model table, so a reader starting at the front finds the root.
        builder.prep(builder.minAlign, 4);
        builder.prep(4, 0);
        builder.putInt(builder.offset() - modelOffset + 4);
        ((Buffer) builder.buffer).position(builder.space);
        builder.finished = true;
        return builder.sizedByteArray();
    }
}
