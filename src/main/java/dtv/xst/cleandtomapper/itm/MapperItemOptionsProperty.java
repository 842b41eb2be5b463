/*
 * Converts between the ItemOptionsProperty DTO and the IItemOptionsProperty model by copying each
 * field to and from the model's ItemOptionsPropertyDAO. Callers get the shared instance through
 * getInstance. dtoToModel builds or accepts a model id, obtains a model when none is passed, lets
 * the base mapper bind first, then writes the fields. modelToDto does the reverse copy into a new
 * DTO. The id is built from five DTO fields, so two DTOs that agree on those five address the same
 * model.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemOptionsProperty;
import dtv.xst.dao.itm.IItemOptionsProperty;
import dtv.xst.dao.itm.ItemOptionsPropertyId;
import dtv.xst.dao.itm.impl.ItemOptionsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemOptionsProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper. It starts empty and is filled by the first getInstance call
     * whose compare-and-set succeeds.
     */
    private static AtomicReference<MapperItemOptionsProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperItemOptionsProperty getInstance() {
        MapperItemOptionsProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperItemOptionsProperty();
            // If another thread stored its mapper between the get and this set, the mapper built
            // here is discarded and the stored one is returned, so every caller ends up with the
            // same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Builds the key from organization, item, level code, level value and property code; the type
     * and the string, date and decimal values are not part of it. A null DTO throws
     * NullPointerException here, because this method has no null check of its own.
     */
    public ItemOptionsPropertyId createModelId(ItemOptionsProperty argDto)
            throws Exception {

        ItemOptionsPropertyId id = new ItemOptionsPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IItemOptionsProperty dtoToModel(ItemOptionsProperty argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    /**
     * Method to bind DTO values into a Model's DAO.
     *
     * @param argDto contains the values to be bound.
     * @param argModel the object which the values should be bound.
     * @return the bound Model.
     * @throws Exception if an error occurs.
     */
    public IItemOptionsProperty dtoToModel(ItemOptionsProperty argDto, IItemOptionsProperty argModel,  ItemOptionsPropertyId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemOptionsProperty dtoToModelImpl(ItemOptionsProperty argDto,
             IItemOptionsProperty argModel,
             ItemOptionsPropertyId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as given, even if it disagrees with the DTO's key fields;
        // only when none is passed is the id derived from the DTO.
        ItemOptionsPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Only reached when the caller passed no model; the id chosen in the previous step
            // decides which model is obtained.
            argModel = (IItemOptionsProperty)procureModel(modelId, IItemOptionsProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is an ItemOptionsPropertyDAO, or these
        // casts throw ClassCastException. The fields are written to the DAO only after the base
        // class has bound the model.
        ItemOptionsPropertyDAO theDao = (ItemOptionsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ItemOptionsProperty modelToDto(IItemOptionsProperty argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Method to bind DAO values into a DTO.
     *
     * @param argModel the object which the values should be bound from.
     * @param argDto to contain the values to be bound.
     * @return the bound DTO.
     * @throws Exception if an error occurs.
     */
    protected ItemOptionsProperty modelToDtoImpl(IItemOptionsProperty argModel, ItemOptionsProperty argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }

        // With no target, the case from modelToDto, a new DTO is created; a passed DTO is filled
        // in place and its listed fields are overwritten.
        if (argDto == null) {
            argDto = new ItemOptionsProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemOptionsPropertyDAO theDao = (ItemOptionsPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
