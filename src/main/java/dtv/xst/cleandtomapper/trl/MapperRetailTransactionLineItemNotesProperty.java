/*
 * Copies a line-item note property between its clean DTO and its persistence data model, in both
 * directions. Callers get the shared mapper from getInstance and then call dtoToModel or
 * modelToDto. Each public method hands off to a protected Impl method. That method lets the
 * superclass mapping run first, then copies every field through the model's DAO. When no model is
 * supplied, the key from createModelId selects the model; it is built from eight DTO fields,
 * including the note sequence and property code.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailTransactionLineItemNotesProperty;
import dtv.xst.dao.trl.IRetailTransactionLineItemNotesProperty;
import dtv.xst.dao.trl.RetailTransactionLineItemNotesPropertyId;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemNotesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps RetailTransactionLineItemNotesProperty clean DTOs to and from their data models.
 *
 */
public class MapperRetailTransactionLineItemNotesProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperRetailTransactionLineItemNotesProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Singleton instance
     *
     * @return MapperRetailTransactionLineItemNotesProperty
     */
    public static MapperRetailTransactionLineItemNotesProperty getInstance() {
        // Lock-free lazy creation: if two threads both see null and each builds a mapper,
        // compareAndSet lets only the first store its instance. The loser returns the stored one,
        // so every caller ends up sharing one mapper and the extra object is dropped.
        MapperRetailTransactionLineItemNotesProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransactionLineItemNotesProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    } // getInstance()

    /**
     * createModelId
     *
     * @param argDto
     * @return RetailTransactionLineItemNotesPropertyId
     * @throws Exception
     */
    public RetailTransactionLineItemNotesPropertyId createModelId(RetailTransactionLineItemNotesProperty argDto) throws Exception {
        // Every key part is read straight from the DTO, so a null argDto throws
        // NullPointerException here; dtoToModelImpl checks for null before it calls this.
        RetailTransactionLineItemNotesPropertyId id = new RetailTransactionLineItemNotesPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setNoteSeq(argDto.getNoteSeq());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    } // createModelId()


    /**
     * dtoToModel
     *
     * @param argDto
     * @return IRetailTransactionLineItemNotesProperty
     * @throws Exception
     */
    public IRetailTransactionLineItemNotesProperty dtoToModel(RetailTransactionLineItemNotesProperty argDto)
          throws Exception {
       // Null model and null id make the Impl build the key from the DTO and procure a model for
       // it.
       return dtoToModel(argDto, null,null);
    } // dtoToModel()

    /**
     * dtoToModel
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IRetailTransactionLineItemNotesProperty
     * @throws Exception
     */
    public IRetailTransactionLineItemNotesProperty dtoToModel(
          RetailTransactionLineItemNotesProperty argDto,
          IRetailTransactionLineItemNotesProperty argModel,
          RetailTransactionLineItemNotesPropertyId argModelId)
          throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    } // dtoToModel()

    /**
     * DTO to model Implementation
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IRetailTransactionLineItemNotesProperty
     * @throws Exception
     */
    protected IRetailTransactionLineItemNotesProperty dtoToModelImpl(
          RetailTransactionLineItemNotesProperty argDto,
          IRetailTransactionLineItemNotesProperty argModel,
          RetailTransactionLineItemNotesPropertyId argModelId)
          throws Exception {
        // A null DTO maps to null rather than to an empty model.
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence; otherwise the key is rebuilt from the DTO's own
        // key fields.
        RetailTransactionLineItemNotesPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        // Only when no model is given is one procured for the key; a supplied model is updated in
        // place and returned as is.
        if (argModel == null) {
            argModel = procureModel(modelId, IRetailTransactionLineItemNotesProperty.class);
        }
        // The superclass mapping runs before the field copies below, so any of these fields it
        // sets are overwritten by the DTO values.
        super.dtoToModelImpl(argDto, argModel, modelId);
      
        // The model must be an IDataModelImpl backed by this DAO type, or the casts throw
        // ClassCastException.
        RetailTransactionLineItemNotesPropertyDAO theDao =
             (RetailTransactionLineItemNotesPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Key columns are copied from the DTO too, so if argModelId differs from the DTO's key
        // fields, the DAO ends up holding the DTO's values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setNoteSeq(argDto.getNoteSeq());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The value is held in separate string, date and decimal fields, and all three are copied
        // as they are, whichever one the type uses.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    } // dtoToModelImpl


    /**
     * modelToDto
     *
     * @param argModel
     * @return RetailTransactionLineItemNotesProperty
     * @throws Exception
     */
    public RetailTransactionLineItemNotesProperty modelToDto(IRetailTransactionLineItemNotesProperty argModel)
          throws Exception{
         // Passing null as the target makes the Impl create a fresh DTO.
         return modelToDtoImpl(argModel, null);
    } // modelToDto()

    /**
     * modelToDtoImpl
     *
     * @param argModel
     * @param argDto
     * @return RetailTransactionLineItemNotesProperty
     * @throws Exception
     */
    protected RetailTransactionLineItemNotesProperty modelToDtoImpl(
          IRetailTransactionLineItemNotesProperty argModel,
          RetailTransactionLineItemNotesProperty argDto)
          throws Exception{
        if (argModel == null) {
           return null;
        }
        // A supplied DTO is filled in place, overwriting its fields.
        if (argDto == null) {
           argDto = new RetailTransactionLineItemNotesProperty();
        }
        // Superclass fields are filled first; the DAO reads below then set every field specific to
        // this entity.
        super.modelToDtoImpl(argModel, argDto);
        
        RetailTransactionLineItemNotesPropertyDAO theDao =
              (RetailTransactionLineItemNotesPropertyDAO)((IDataModelImpl)argModel).getDAO();
        // Mirrors dtoToModelImpl field for field, so mapping a model to a DTO and back writes the
        // same twelve DAO values.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setNoteSeq(theDao.getNoteSeq());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    } // modelToDtoImpl



} // MapperRetailTransactionLineItemNotesProperty
