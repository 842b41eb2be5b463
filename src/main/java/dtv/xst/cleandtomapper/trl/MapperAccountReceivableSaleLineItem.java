package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.AccountReceivableSaleLineItem;
import dtv.xst.dao.trl.IAccountReceivableSaleLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.AccountReceivableSaleLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This defines algorithms to map between the Data Model (Model) representation
 * of an AccountReceivableSaleLineItem and its associated Data Transfer Object (DTO) representation
 * of an AccountReceivableSaleLineItem. There is one specialized operation to transform a DTO
 * that was received over the wire to a Model object. There is one operation to transform
 * a Model object to a DTO object for marshalling over the wire. There is a generic
 * factory method to retrieve an instance of this mapper.
 */

public class MapperAccountReceivableSaleLineItem extends MapperSaleReturnLineItem {

   /**
    * Holds the one shared mapper; it starts empty and is filled on the first call to getInstance.
    */
   private static AtomicReference<MapperAccountReceivableSaleLineItem> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
    * Return a static instance of this class
    */
    public static MapperAccountReceivableSaleLineItem getInstance() {
        // Lazy creation without a lock: racing threads may each build a mapper, but only the first
        // to publish it is kept.
        MapperAccountReceivableSaleLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperAccountReceivableSaleLineItem();
            // Losing the race means another thread published first, so its instance is returned
            // and ours is dropped, keeping one instance visible to all callers.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * Produces an IAccountReceivableSaleLineItem,
     * updating it from the given Data Transfer Object.
     * An IAccountReceivableSaleLineItem may be wrapped with one to many
     * IAccountReceivableSaleLineItem-Model implementations,
     * and providing an IAccountReceivableSaleLineItem will
     * result in reuse of the managed object and its on-diem
     * persistent capabilities.
     * The retrieved ID of the object is only necessary when modeling the
     * IAccountReceivableSaleLineItem as a Data Relationship.
     * @param argDto A <code>AccountReceivableSaleLineItem</code> Data Transfer Object to be updated into the Model
     * @return IAccountReceivableSaleLineItem updated from the Data Transfer Object
     */
   public IAccountReceivableSaleLineItem dtoToModel(
                                 AccountReceivableSaleLineItem argDto)
                throws Exception {
       // Null model and null ID make the full overload derive the ID from the DTO and procure a
       // fresh model.
       return dtoToModel(argDto, null, null);
   }
   
   /**
     * Produces an IAccountReceivableSaleLineItem,
     * updating it from the given Data Transfer Object.
     * An IAccountReceivableSaleLineItem may be wrapped with one to many
     * IAccountReceivableSaleLineItem-Model implementations,
     * and providing an IAccountReceivableSaleLineItem will
     * result in reuse of the managed object and its on-diem
     * persistent capabilities.
     * The retrieved ID of the object is only necessary when modeling the
     * IAccountReceivableSaleLineItem as a Data Relationship.
     * @param argDto A <code>AccountReceivableSaleLineItem</code> Data Transfer Object to be updated into the Model
     * @param argModel An existing <code>IAccountReceivableSaleLineItem</code>, may be null, updated in place when provided
     * @param argModelId ID of the object <code>RetailTransactionLineItemId</code> if the collaborating DTOs are associated with Data Relationships and have ID's defined. This field would be ignored if the underlying model object is neither a child constituent of another Data Relationship nor specifies any constituent Data Relationships of its own
     * @return IAccountReceivableSaleLineItem updated from the Data Transfer Object
     */
   public IAccountReceivableSaleLineItem dtoToModel(
                                 AccountReceivableSaleLineItem argDto,
                                 IAccountReceivableSaleLineItem argModel,
                                 RetailTransactionLineItemId argModelId)
                throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * The shared template for DTO to model: parent fields are written first, then the fields this
    * subtype adds.
    */
   protected IAccountReceivableSaleLineItem dtoToModelImpl(
                                 AccountReceivableSaleLineItem argDto,
                                 IAccountReceivableSaleLineItem argModel,
                                 RetailTransactionLineItemId argModelId)
                throws Exception {
       // A null DTO yields null rather than an empty model, so callers must handle a null result.
       if (argDto == null)
           return null;

       // An ID supplied by the caller wins; otherwise the inherited createModelId builds it from
       // the DTO's key fields.
       RetailTransactionLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);
       if (argModel == null)
           argModel = procureModel(modelId, IAccountReceivableSaleLineItem.class);
      // The parent mapper fills the line item fields inherited from the sale return line item
      // before the subtype fields are set.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast assumes the model is backed by an AccountReceivableSaleLineItemDAO; any other
      // backing fails with ClassCastException.
      AccountReceivableSaleLineItemDAO theDao = (AccountReceivableSaleLineItemDAO)((IDataModelImpl)argModel).getDAO();
        // Every field is copied as is, so a null in the DTO overwrites any value already held by a
        // reused model.
        theDao.setAccountNumber(argDto.getAccountNumber());
        theDao.setAuthorizationMethodCode(argDto.getAuthorizationMethodCode());
        theDao.setAdjudicationCode(argDto.getAdjudicationCode());
        theDao.setEntryMethodCode(argDto.getEntryMethodCode());
        theDao.setAuthorizationCode(argDto.getAuthorizationCode());
        theDao.setActivityCode(argDto.getActivityCode());
        theDao.setBankReferenceNumber(argDto.getBankReferenceNumber());
        theDao.setAccountUserId(argDto.getAccountUserId());
        theDao.setAccountUserName(argDto.getAccountUserName());
        theDao.setOriginalTransmissionDateTime(argDto.getOriginalTransmissionDateTime());
        theDao.setOriginalSTAN(argDto.getOriginalSTAN());

      return argModel;
   }


   /**
    * Produce an Data Transfer Object for the AccountReceivableSaleLineItem,
    * updating it with the given Data Model Object
    * underlying covering class: AccountReceivableSaleLineItemModel.
    * @param argModel
    * @return Data Transfer Object
    */
   public AccountReceivableSaleLineItem modelToDto(
                                 IAccountReceivableSaleLineItem argModel)
           throws Exception {
       // A fresh DTO is always built here because no target DTO is passed in.
       return modelToDtoImpl(argModel, null);
   }

   /**
    * Produce an Data Transfer Object for the AccountReceivableSaleLineItem,
    * updating it with the given Data Model Object
    * underlying covering class: AccountReceivableSaleLineItemModel.
    * @param argModel
    * @return Data Transfer Object
    */
   protected AccountReceivableSaleLineItem modelToDtoImpl(
                                 IAccountReceivableSaleLineItem argModel,
                                 AccountReceivableSaleLineItem argDto)
        throws Exception {
       // A null model maps to a null DTO.
       if (argModel == null)
           return null;
       if (argDto == null)
           argDto = new AccountReceivableSaleLineItem();
      // Parent fields go into the same DTO first, so the subtype fields below are added to a DTO
      // already filled by the parent.
      super.modelToDtoImpl(argModel, argDto);
      AccountReceivableSaleLineItemDAO theDao = (AccountReceivableSaleLineItemDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setAccountNumber(theDao.getAccountNumber());
        argDto.setAuthorizationMethodCode(theDao.getAuthorizationMethodCode());
        argDto.setAdjudicationCode(theDao.getAdjudicationCode());
        argDto.setEntryMethodCode(theDao.getEntryMethodCode());
        argDto.setAuthorizationCode(theDao.getAuthorizationCode());
        argDto.setActivityCode(theDao.getActivityCode());
        argDto.setBankReferenceNumber(theDao.getBankReferenceNumber());
        argDto.setAccountUserId(theDao.getAccountUserId());
        argDto.setAccountUserName(theDao.getAccountUserName());
        argDto.setOriginalTransmissionDateTime(theDao.getOriginalTransmissionDateTime());
        argDto.setOriginalSTAN(theDao.getOriginalSTAN());

       return argDto;
   }

}
