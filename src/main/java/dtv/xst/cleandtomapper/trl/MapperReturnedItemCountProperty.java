/*
 * Copies a returned-item count property between its clean DTO and data model, in both directions.
 * MapperReturnedItemCount uses it for each entry of a count's property list. Going to the model,
 * it calls createModelId and the three-argument dtoToModel, passing any existing model found by
 * id. Going to the DTO, it calls modelToDto for each model property. Both directions run the
 * superclass mapping first and then copy eleven fields through the DAO.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.ReturnedItemCountProperty;
import dtv.xst.dao.trl.IReturnedItemCountProperty;
import dtv.xst.dao.trl.ReturnedItemCountPropertyId;
import dtv.xst.dao.trl.impl.ReturnedItemCountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps ReturnedItemCountProperty clean DTOs to and from their data models.
 *
 */
public class MapperReturnedItemCountProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; getInstance fills it on first use.
     */
    private static AtomicReference<MapperReturnedItemCountProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Singleton instance
     *
     * @return MapperReturnedItemCountProperty
     */
    public static MapperReturnedItemCountProperty getInstance() {
        // Racing threads may each build a mapper, but compareAndSet stores only the first, and
        // every caller gets that one back.
        MapperReturnedItemCountProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReturnedItemCountProperty();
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
     * @return ReturnedItemCountPropertyId
     * @throws Exception
     */
    public ReturnedItemCountPropertyId createModelId(ReturnedItemCountProperty argDto) throws Exception {
        // The seven key parts match the parent count's six plus the property code, so two DTO
        // properties with the same code under one count produce equal ids.
        ReturnedItemCountPropertyId id = new ReturnedItemCountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    } // createModelId()


    /**
     * dtoToModel
     *
     * @param argDto
     * @return IReturnedItemCountProperty
     * @throws Exception
     */
    public IReturnedItemCountProperty dtoToModel(ReturnedItemCountProperty argDto)
          throws Exception {
       // Null model and id mean the key comes from the DTO and a model is procured.
       return dtoToModel(argDto, null,null);
    } // dtoToModel()

    /**
     * dtoToModel
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IReturnedItemCountProperty
     * @throws Exception
     */
    public IReturnedItemCountProperty dtoToModel(
          ReturnedItemCountProperty argDto,
          IReturnedItemCountProperty argModel,
          ReturnedItemCountPropertyId argModelId)
          throws Exception {

        // The parent mapper calls this form with its own lookup result and id.
        return dtoToModelImpl(argDto, argModel, argModelId);
    } // dtoToModel()

    /**
     * DTO to model Implementation
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IReturnedItemCountProperty
     * @throws Exception
     */
    protected IReturnedItemCountProperty dtoToModelImpl(
          ReturnedItemCountProperty argDto,
          IReturnedItemCountProperty argModel,
          ReturnedItemCountPropertyId argModelId)
          throws Exception {
        // A null DTO maps to null with no model procured.
        if (argDto == null) {
            return null;
        }

        // The parent always passes an id here, so createModelId runs only for direct callers
        // without one.
        ReturnedItemCountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Procured only when the parent's id lookup found no existing model.
            argModel = procureModel(modelId, IReturnedItemCountProperty.class);
        }
        // Superclass mapping first, so the copies below overwrite any field it also sets.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl backed by this DAO type.
        ReturnedItemCountPropertyDAO theDao =
             (ReturnedItemCountPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The three value fields are copied regardless of type, so a null in the DTO clears the
        // DAO field.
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
     * @return ReturnedItemCountProperty
     * @throws Exception
     */
    public ReturnedItemCountProperty modelToDto(IReturnedItemCountProperty argModel)
          throws Exception{
         // A fresh DTO is built on every call because null is passed as the target.
         return modelToDtoImpl(argModel, null);
    } // modelToDto()

    /**
     * modelToDtoImpl
     *
     * @param argModel
     * @param argDto
     * @return ReturnedItemCountProperty
     * @throws Exception
     */
    protected ReturnedItemCountProperty modelToDtoImpl(
          IReturnedItemCountProperty argModel,
          ReturnedItemCountProperty argDto)
          throws Exception{
        // A null model returns null; the parent adds that result to its list unchanged.
        if (argModel == null) {
           return null;
        }
        if (argDto == null) {
           argDto = new ReturnedItemCountProperty();
        }
        // Superclass fields first, then the same eleven DAO fields dtoToModelImpl writes.
        super.modelToDtoImpl(argModel, argDto);

        ReturnedItemCountPropertyDAO theDao =
              (ReturnedItemCountPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    } // modelToDtoImpl


} // MapperReturnedItemCountProperty
