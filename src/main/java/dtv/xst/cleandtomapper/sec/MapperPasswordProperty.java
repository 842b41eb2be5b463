/*
 * Converts password property records in both directions between the DTO form and the persistent
 * model, whose fields are read and written through the model's DAO. A caller gets the shared
 * mapper from getInstance and then calls dtoToModel or modelToDto. On the DTO-to-model path,
 * createModelId builds the key unless one is passed in, a model is procured for that key if none
 * is given, the base mapper runs, and then every field is copied onto the DAO. The reverse path
 * fills a new or given DTO from the DAO.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.PasswordProperty;
import dtv.xst.dao.sec.IPasswordProperty;
import dtv.xst.dao.sec.PasswordPropertyId;
import dtv.xst.dao.sec.impl.PasswordPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPasswordProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single lazily created mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperPasswordProperty> ATOMICINSTANCE = new AtomicReference<MapperPasswordProperty>();

    /**
     * Lock-free lazy singleton: each caller reads the reference, and only a caller that sees null
     * builds a mapper and tries to install it.
     */
    public static MapperPasswordProperty getInstance() {
        MapperPasswordProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPasswordProperty();
            // If another thread installed its mapper first, the compare-and-set fails, this
            // thread's mapper is discarded and the installed one is returned, so every caller ends
            // up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is built from the DTO's organization, password id and property code only; the other
     * DTO fields play no part in finding the model.
     */
    public PasswordPropertyId createModelId(PasswordProperty argDto) throws Exception {

        PasswordPropertyId id = new PasswordPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setPasswordId(argDto.getPasswordId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IPasswordProperty dtoToModel(PasswordProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPasswordProperty dtoToModel(PasswordProperty argDto, IPasswordProperty argModel, PasswordPropertyId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null without touching argModel. A caller may pass an existing model to
     * update it in place, and an id to skip rebuilding the key from the DTO.
     */
    protected IPasswordProperty dtoToModelImpl(PasswordProperty argDto, IPasswordProperty argModel, PasswordPropertyId argModelId) throws Exception {
        if (argDto == null) return null;

        final PasswordPropertyId modelId = (argModelId != null ) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPasswordProperty.class);
        }

        // The base mapping runs before the field copies below, so for any field both touch, the
        // DTO value copied here is the one left on the DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Map all fields from the DTO to the DAO
        PasswordPropertyDAO theDao = (PasswordPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // The model is reached through its DAO; a model that is not an IDataModelImpl backed by a
        // PasswordPropertyDAO fails with ClassCastException before any field is set. The key
        // fields are written too, so they follow the DTO even when a different id was passed in.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setPasswordId(argDto.getPasswordId());

        theDao.setPropertyCode(argDto.getPropertyCode());

        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PasswordProperty modelToDto(IPasswordProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * With no DTO given, a fresh one is created; a given DTO is filled in place and returned.
     */
    protected PasswordProperty modelToDtoImpl(IPasswordProperty argModel, PasswordProperty argDto) throws Exception {
        if (argModel == null) return null;

        if (argDto == null) {
            argDto = new PasswordProperty();
        }

        // Base model-to-DTO mapping runs first; the DAO values copied below then take precedence
        // for the fields they cover.
        super.modelToDtoImpl(argModel, argDto);

        // Map all fields from the DAO to the DTO
        PasswordPropertyDAO theDao = (PasswordPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setPasswordId(theDao.getPasswordId());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());


        // The same DTO instance that was filled is returned, so callers passing their own DTO may
        // ignore the result.
        return argDto;
    }
}
