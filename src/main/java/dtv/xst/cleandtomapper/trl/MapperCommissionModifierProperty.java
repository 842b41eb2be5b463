package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.CommissionModifierProperty;
import dtv.xst.dao.trl.CommissionModifierPropertyId;
import dtv.xst.dao.trl.ICommissionModifierProperty;
import dtv.xst.dao.trl.impl.CommissionModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps single commission modifier properties between model and DTO form; it is also used for each
 * item in a commission modifier's property list.
 */
public class MapperCommissionModifierProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it starts empty and is filled on the first call to getInstance.
    */
   private static AtomicReference<MapperCommissionModifierProperty> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
    * Return a static instance of this class
    */
    public static MapperCommissionModifierProperty getInstance() {
        // Lazy creation without a lock: racing threads may each build a mapper, but only the first
        // to publish it is kept.
        MapperCommissionModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCommissionModifierProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * The key is the owning modifier's seven key fields plus the property code, so each code
     * appears at most once per modifier.
     */
    public CommissionModifierPropertyId createModelId(CommissionModifierProperty argDto)
                throws Exception {
        CommissionModifierPropertyId id = new CommissionModifierPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setCommissionModifierSequenceNbr(argDto.getCommissionModifierSequenceNbr());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

   /**
    * Produces an ICommissionModifierProperty,
    * updating it from the given Data Transfer Object.
    * An ICommissionModifierProperty may be wrapped with one to many
    * ICommissionModifierProperty-Model implementations,
    * and providing an ICommissionModifierProperty will
    * result in reuse of the managed object and its on-diem
    * persistent capabilities.
    * The retrieved ID of the object is only necessary when modeling the
    * ICommissionModifierProperty as a Data Relationship.
    * @param argDto A <code>CommissionModifierProperty</code> Data Transfer Object to be updated into the Model
    * @return ICommissionModifierProperty updated from the Data Transfer Object
    */
   public ICommissionModifierProperty dtoToModel(
                                 CommissionModifierProperty argDto)
                throws Exception {
       // Null model and null ID make the full overload derive the ID from the DTO and procure a
       // fresh model.
       return dtoToModel(argDto, null, null);
   }

   /**
    * Produces an ICommissionModifierProperty,
    * updating it from the given Data Transfer Object.
    * An ICommissionModifierProperty may be wrapped with one to many
    * ICommissionModifierProperty-Model implementations,
    * and providing an ICommissionModifierProperty will
    * result in reuse of the managed object and its on-diem
    * persistent capabilities.
    * The retrieved ID of the object is only necessary when modeling the
    * ICommissionModifierProperty as a Data Relationship.
    * @param argDto A <code>CommissionModifierProperty</code> Data Transfer Object to be updated into the Model
    * @param argModel An existing <code>ICommissionModifierProperty</code>, may be null, updated in place when provided
    * @return ICommissionModifierProperty updated from the Data Transfer Object
    */
   public ICommissionModifierProperty dtoToModel(
                                 CommissionModifierProperty argDto,
                                 ICommissionModifierProperty argModel,
                                 CommissionModifierPropertyId argModelId)
                throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * DTO to model: key fields and then the typed value fields are copied one to one onto the DAO.
    */
   protected ICommissionModifierProperty dtoToModelImpl(
                                 CommissionModifierProperty argDto,
                                 ICommissionModifierProperty argModel,
                                 CommissionModifierPropertyId argModelId)
                throws Exception {
       // A null DTO yields null rather than an empty model.
       if (argDto == null)
           return null;

       // An ID supplied by the caller wins over one derived from the DTO's key fields.
       CommissionModifierPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
       if (argModel == null)
      argModel = procureModel(modelId, ICommissionModifierProperty.class);
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast assumes the model is backed by a CommissionModifierPropertyDAO; any other backing
      // fails with ClassCastException.
      CommissionModifierPropertyDAO theDao = (CommissionModifierPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setCommissionModifierSequenceNbr(argDto.getCommissionModifierSequenceNbr());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All value fields are copied, including nulls, so a reused model's old values are
        // overwritten.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   /**
    * Produce an Data Transfer Object for the CommissionModifierProperty,
    * updating it with the given Data Model Object
    * underlying covering class: CommissionModifierPropertyModel.
    * @param argModel
    * @return Data Transfer Object
    */
   public CommissionModifierProperty modelToDto(
                                 ICommissionModifierProperty argModel)
           throws Exception {
       // A fresh DTO is always built here because no target DTO is passed in.
       return modelToDtoImpl(argModel, null);
   }

  /**
    * Produce an Data Transfer Object for the CommissionModifierProperty,
    * updating it with the given Data Model Object
    * underlying covering class: CommissionModifierPropertyModel.
    * @param argModel
    * @return Data Transfer Object
    */
   protected CommissionModifierProperty modelToDtoImpl(
                                 ICommissionModifierProperty argModel,
                                 CommissionModifierProperty argDto)
        throws Exception {
       // A null model maps to a null DTO.
       if (argModel == null)
           return null;
       if (argDto == null)
           argDto = new CommissionModifierProperty();
      // Base class state is mapped before the fields of this type.
      super.modelToDtoImpl(argModel, argDto);
      CommissionModifierPropertyDAO theDao = (CommissionModifierPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setCommissionModifierSequenceNbr(theDao.getCommissionModifierSequenceNbr());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

       return argDto;
   }

}
