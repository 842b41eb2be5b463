/*
 * Converts a single database translation property between its clean DTO and its persistence model,
 * with no child collections. Its id extends the parent translation key (organization, locale,
 * translation key) with a property code. MapperDatabaseTranslation calls it once per child and
 * passes an existing model and id when it found one. Field values move one to one through the
 * model's DAO in both directions.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.DatabaseTranslationProperty;
import dtv.xst.dao.com.DatabaseTranslationPropertyId;
import dtv.xst.dao.com.IDatabaseTranslationProperty;
import dtv.xst.dao.com.impl.DatabaseTranslationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MAPPER CLASS USED TO MAP FROM A MODEL TO A CLEAN DTO AND VICE-VERSA
 */
public class MapperDatabaseTranslationProperty extends AbstractCleanDTOMapper {

    /**
     * The shared instance, filled on the first getInstance call.
     */
    private static AtomicReference<MapperDatabaseTranslationProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDatabaseTranslationProperty getInstance() {
        // If two threads race, compareAndSet keeps only the first mapper, and the other caller
        // returns that one, so all callers share one instance.
        MapperDatabaseTranslationProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper  = new MapperDatabaseTranslationProperty();

            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Four-part key: with organization 1, locale L, key K and property code P, the id differs from
     * a sibling with code Q only in the last part, which is how the parent mapper tells existing
     * children apart.
     */
    public DatabaseTranslationPropertyId createModelId(DatabaseTranslationProperty argDto) throws Exception {
        DatabaseTranslationPropertyId id = new DatabaseTranslationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLocale(argDto.getLocale());
        id.setTranslationKey(argDto.getTranslationKey());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IDatabaseTranslationProperty dtoToModel(DatabaseTranslationProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDatabaseTranslationProperty dtoToModel(DatabaseTranslationProperty argDto, IDatabaseTranslationProperty argModel,
            DatabaseTranslationPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DatabaseTranslationProperty to DatabaseTranslationProperty (part of dtoToModel group)
     */
    protected IDatabaseTranslationProperty dtoToModelImpl(DatabaseTranslationProperty argDto,
            IDatabaseTranslationProperty argModel, DatabaseTranslationPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // When the parent supplies a matched model and id, no model is procured and the existing
        // one is updated in place; with neither, the id is built from the DTO and procureModel is
        // asked for a model with that id.
        DatabaseTranslationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDatabaseTranslationProperty.class);
        }

        // The base mapping runs first, so the copies below overwrite any field it also sets.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException if the model's DAO is not a DatabaseTranslationPropertyDAO.
        DatabaseTranslationPropertyDAO theDao = (DatabaseTranslationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DatabaseTranslationProperty Properties
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLocale(argDto.getLocale());
        theDao.setTranslationKey(argDto.getTranslationKey());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied unchanged, whatever the type holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * A null model yields null; otherwise a new DTO is filled from the DAO.
     */
    public DatabaseTranslationProperty modelToDto(IDatabaseTranslationProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a DatabaseTranslationProperty to DatabaseTranslationProperty (part of modelToDto group)
     */
    protected DatabaseTranslationProperty modelToDtoImpl(IDatabaseTranslationProperty argModel,
            DatabaseTranslationProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DatabaseTranslationProperty();

        }

        super.modelToDtoImpl(argModel, argDto);

        DatabaseTranslationPropertyDAO theDao = (DatabaseTranslationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DatabaseTranslationProperty Properties
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setLocale(theDao.getLocale());
        argDto.setTranslationKey(theDao.getTranslationKey());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
