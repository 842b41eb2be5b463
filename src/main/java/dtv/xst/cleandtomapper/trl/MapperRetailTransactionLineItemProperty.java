/*
 * Copies a line-item property between its clean DTO and its persistence data model, in both
 * directions. Callers use the single mapper from getInstance. dtoToModel and modelToDto each
 * delegate to a protected Impl method, which runs the superclass mapping before copying fields
 * through the model's DAO. The key built by createModelId has seven parts ending in the property
 * code. It is used to procure a model whenever the caller passes none.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailTransactionLineItemProperty;
import dtv.xst.dao.trl.IRetailTransactionLineItemProperty;
import dtv.xst.dao.trl.RetailTransactionLineItemPropertyId;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps RetailTransactionLineItemProperty clean DTOs to and from their data models.
 *
 */
public class MapperRetailTransactionLineItemProperty extends AbstractCleanDTOMapper {

    /**
     * Shared mapper slot, empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperRetailTransactionLineItemProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Singleton instance
     *
     * @return MapperRetailTransactionLineItemProperty
     */
    public static MapperRetailTransactionLineItemProperty getInstance() {
        // If two threads race past the null check, only the first compareAndSet stores its mapper.
        // The other thread returns that stored mapper, so all callers share one instance.
        MapperRetailTransactionLineItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransactionLineItemProperty();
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
     * @return RetailTransactionLineItemPropertyId
     * @throws Exception
     */
    public RetailTransactionLineItemPropertyId createModelId(RetailTransactionLineItemProperty argDto) throws Exception {
        // Reads every key part from the DTO, so it throws NullPointerException on a null argDto;
        // the Impl checks for null first.
        RetailTransactionLineItemPropertyId id = new RetailTransactionLineItemPropertyId();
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
     * @return IRetailTransactionLineItemProperty
     * @throws Exception
     */
    public IRetailTransactionLineItemProperty dtoToModel(RetailTransactionLineItemProperty argDto)
          throws Exception {
       // Null model and id mean the key is derived from the DTO and a model is procured for it.
       return dtoToModel(argDto, null,null);
    } // dtoToModel()

    /**
     * dtoToModel
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IRetailTransactionLineItemProperty
     * @throws Exception
     */
    public IRetailTransactionLineItemProperty dtoToModel(
          RetailTransactionLineItemProperty argDto,
          IRetailTransactionLineItemProperty argModel,
          RetailTransactionLineItemPropertyId argModelId)
          throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    } // dtoToModel()

    /**
     * DTO to model Implementation
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IRetailTransactionLineItemProperty
     * @throws Exception
     */
    protected IRetailTransactionLineItemProperty dtoToModelImpl(
          RetailTransactionLineItemProperty argDto,
          IRetailTransactionLineItemProperty argModel,
          RetailTransactionLineItemPropertyId argModelId)
          throws Exception {
        // Null in gives null out; nothing is procured for a missing DTO.
        if (argDto == null) {
            return null;
        }

        // An explicit id wins; only without one is the key rebuilt from the DTO.
        RetailTransactionLineItemPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Procurement happens only when the caller passes no model; otherwise the given model
            // is updated and returned.
            argModel = procureModel(modelId, IRetailTransactionLineItemProperty.class);
        }
        // Runs the superclass mapping before the field copies, so these copies win for any field
        // both write.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fails with ClassCastException unless the model is an IDataModelImpl whose DAO is this
        // type.
        RetailTransactionLineItemPropertyDAO theDao =
             (RetailTransactionLineItemPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // The key columns come from the DTO here as well, so they follow the DTO even when a
        // different argModelId was passed.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the three value fields are copied unconditionally, so nulls in the DTO clear
        // the matching DAO fields.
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
     * @return RetailTransactionLineItemProperty
     * @throws Exception
     */
    public RetailTransactionLineItemProperty modelToDto(IRetailTransactionLineItemProperty argModel)
          throws Exception{
         // Null target means a new DTO is always built.
         return modelToDtoImpl(argModel, null);
    } // modelToDto()

    /**
     * modelToDtoImpl
     *
     * @param argModel
     * @param argDto
     * @return RetailTransactionLineItemProperty
     * @throws Exception
     */
    protected RetailTransactionLineItemProperty modelToDtoImpl(
          IRetailTransactionLineItemProperty argModel,
          RetailTransactionLineItemProperty argDto)
          throws Exception{
        // A null model yields a null DTO.
        if (argModel == null) {
           return null;
        }
        if (argDto == null) {
           argDto = new RetailTransactionLineItemProperty();
        }
        // Superclass fields first, then the eleven DAO fields below, in the same order
        // dtoToModelImpl writes them.
        super.modelToDtoImpl(argModel, argDto);

        RetailTransactionLineItemPropertyDAO theDao =
              (RetailTransactionLineItemPropertyDAO)((IDataModelImpl)argModel).getDAO();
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



} // MapperRetailTransactionLineItemProperty
