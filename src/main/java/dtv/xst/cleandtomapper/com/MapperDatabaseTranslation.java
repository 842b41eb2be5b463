/*
 * Converts a database translation between its clean DTO and its persistence model in both
 * directions, including its list of translation properties. dtoToModel gets or reuses a model,
 * runs the base mapping, copies the scalar fields onto the model's DAO, and then rebuilds the
 * child list through the MapperDatabaseTranslationProperty singleton, reusing children whose ids
 * match. modelToDto does the reverse: it reads the DAO and builds a fresh DTO child list.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.DatabaseTranslation;
import dtv.xst.cleandto.com.DatabaseTranslationProperty;
import dtv.xst.dao.com.DatabaseTranslationId;
import dtv.xst.dao.com.DatabaseTranslationPropertyId;
import dtv.xst.dao.com.IDatabaseTranslation;
import dtv.xst.dao.com.IDatabaseTranslationProperty;
import dtv.xst.dao.com.impl.DatabaseTranslationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * MAPPER CLASS USED TO MAP FROM A MODEL TO A CLEAN DTO AND VICE-VERSA
 */
public class MapperDatabaseTranslation extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper and stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperDatabaseTranslation> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDatabaseTranslation getInstance() {
        // Lazy creation without a lock: racing threads may each construct a mapper, but
        // compareAndSet stores only the first, and a losing thread returns the stored one, so
        // every caller gets the same instance.
        MapperDatabaseTranslation mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper  = new MapperDatabaseTranslation();

            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, locale and translation key, all read from the DTO; a null DTO
     * throws NullPointerException here.
     */
    public DatabaseTranslationId createModelId(DatabaseTranslation argDto) throws Exception {
        DatabaseTranslationId id = new DatabaseTranslationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLocale(argDto.getLocale());
        id.setTranslationKey(argDto.getTranslationKey());

        return id;
    }

    public IDatabaseTranslation dtoToModel(DatabaseTranslation argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDatabaseTranslation dtoToModel(DatabaseTranslation argDto, IDatabaseTranslation argModel,
            DatabaseTranslationId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DatabaseTranslation to DatabaseTranslation (part of dtoToModel group)
     */
    protected IDatabaseTranslation dtoToModelImpl(DatabaseTranslation argDto,
            IDatabaseTranslation argModel, DatabaseTranslationId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // An id from the caller wins over one built from the DTO, yet the DAO key fields below are
        // still copied from the DTO, not from modelId.
        DatabaseTranslationId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDatabaseTranslation.class);
        }

        // The base mapping runs first, so the copies below overwrite any DAO field it also sets.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException if the model is not an IDataModelImpl or its DAO is not a
        // DatabaseTranslationDAO.
        DatabaseTranslationDAO theDao = (DatabaseTranslationDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DatabaseTranslation Properties
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLocale(argDto.getLocale());
        theDao.setTranslationKey(argDto.getTranslationKey());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setTranslation(argDto.getTranslation());
        theDao.setExternalSystem(argDto.getExternalSystem());

        // Indexes the current children by object id before clear() so they can be reused;
        // Collectors.toMap throws IllegalStateException if two current children share an id.
        Map<DatabaseTranslationPropertyId, IDatabaseTranslationProperty> mapOfDatabaseTranslationPropertyModelsById
            = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DatabaseTranslationPropertyId) e.getObjectId(), e -> e));

        argModel.getProperties().clear();

        // Example: the model holds children with property codes A and B, and the DTO carries B and
        // C. B is found in the map and updated in place, C is passed a null model so the child
        // mapper procures one, and A is not re-added, so the list ends as B, C in DTO order. A
        // null element fails in createModelId before any null check.
        for (DatabaseTranslationProperty dtoDatabaseTranslationProperty : argDto.getProperties()) {
            MapperDatabaseTranslationProperty mapperDatabaseTranslationProperty = MapperDatabaseTranslationProperty.getInstance();
            DatabaseTranslationPropertyId relModelId = mapperDatabaseTranslationProperty.createModelId(dtoDatabaseTranslationProperty);
            IDatabaseTranslationProperty modelDatabaseTranslationProperty
                = mapperDatabaseTranslationProperty.dtoToModel(
                    dtoDatabaseTranslationProperty, mapOfDatabaseTranslationPropertyModelsById.get(relModelId), relModelId);
            argModel.addDatabaseTranslationProperty(modelDatabaseTranslationProperty);
        }

        return argModel;
    }

    /**
     * The DTO argument is null, so a new DatabaseTranslation is always built, or null is returned
     * for a null model.
     */
    public DatabaseTranslation modelToDto(IDatabaseTranslation argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a DatabaseTranslation to DatabaseTranslation (part of modelToDto group)
     */
    protected DatabaseTranslation modelToDtoImpl(IDatabaseTranslation argModel,
            DatabaseTranslation argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DatabaseTranslation();

        }

        super.modelToDtoImpl(argModel, argDto);

        DatabaseTranslationDAO theDao = (DatabaseTranslationDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DatabaseTranslation Properties
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setLocale(theDao.getLocale());
        argDto.setTranslationKey(theDao.getTranslationKey());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setTranslation(theDao.getTranslation());
        argDto.setExternalSystem(theDao.getExternalSystem());

        // This new list replaces the DTO's properties rather than merging with them, and it keeps
        // the model's order; an empty model list gives an empty list, not null.
        List<DatabaseTranslationProperty> listDatabaseTranslationProperty
            = new ArrayList<>();
        for (IDatabaseTranslationProperty modelDatabaseTranslationProperty : argModel.getProperties()) {
            listDatabaseTranslationProperty
                .add(MapperDatabaseTranslationProperty.getInstance().modelToDto(modelDatabaseTranslationProperty));
        }
        argDto.setProperties(listDatabaseTranslationProperty);

        return argDto;
    }
}
