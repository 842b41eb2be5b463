package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.trl.CommissionModifier;
import dtv.xst.cleandto.trl.CommissionModifierProperty;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.CommissionModifierId;
import dtv.xst.dao.trl.CommissionModifierPropertyId;
import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.ICommissionModifierProperty;
import dtv.xst.dao.trl.impl.CommissionModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps commission modifiers between model and DTO form, including the employee party and the list
 * of properties.
 */
public class MapperCommissionModifier extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it starts empty and is filled on the first call to getInstance.
    */
   private static AtomicReference<MapperCommissionModifier> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
    * Return a static instance of this class
    */
    public static MapperCommissionModifier getInstance() {
        // Lazy creation without a lock: racing threads may each build a mapper, but only the first
        // to publish it is kept.
        MapperCommissionModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCommissionModifier();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * The key is built from the DTO's seven identifying fields; two DTOs with equal values for all
     * of them map to the same model.
     */
    public CommissionModifierId createModelId(CommissionModifier argDto)
                throws Exception {
        CommissionModifierId id = new CommissionModifierId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setCommissionModifierSequenceNbr(argDto.getCommissionModifierSequenceNbr());

        return id;
    }

   /**
    * Produces an ICommissionModifier,
    * updating it from the given Data Transfer Object.
    * An ICommissionModifier may be wrapped with one to many
    * ICommissionModifier-Model implementations,
    * and providing an ICommissionModifier will
    * result in reuse of the managed object and its on-diem
    * persistent capabilities.
    * The retrieved ID of the object is only necessary when modeling the
    * ICommissionModifier as a Data Relationship.
    * @param argDto A <code>CommissionModifier</code> Data Transfer Object to be updated into the Model
    * @return ICommissionModifier updated from the Data Transfer Object
    */
   public ICommissionModifier dtoToModel(
                                 CommissionModifier argDto)
                throws Exception {
       return dtoToModel(argDto, null, null);
   }

   /**
    * Produces an ICommissionModifier,
    * updating it from the given Data Transfer Object.
    * An ICommissionModifier may be wrapped with one to many
    * ICommissionModifier-Model implementations,
    * and providing an ICommissionModifier will
    * result in reuse of the managed object and its on-diem
    * persistent capabilities.
    * The retrieved ID of the object is only necessary when modeling the
    * ICommissionModifier as a Data Relationship.
    * @param argDto A <code>CommissionModifier</code> Data Transfer Object to be updated into the Model
    * @param argModel An existing <code>ICommissionModifier</code>, may be null, updated in place when provided
    * @return ICommissionModifier updated from the Data Transfer Object
    */
   public ICommissionModifier dtoToModel(
                                 CommissionModifier argDto,
                                 ICommissionModifier argModel,
                                 CommissionModifierId argModelId)
                throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * DTO to model: scalar fields first, then the employee party, then a rebuild of the property
    * list.
    */
   protected ICommissionModifier dtoToModelImpl(
                                 CommissionModifier argDto,
                                 ICommissionModifier argModel,
                                 CommissionModifierId argModelId)
                throws Exception {
       // A null DTO yields null rather than an empty model.
       if (argDto == null)
           return null;

       // An ID supplied by the caller wins over one derived from the DTO's key fields.
       CommissionModifierId modelId = argModelId != null ? argModelId : createModelId(argDto);
       if (argModel == null)
      argModel = procureModel(modelId, ICommissionModifier.class);
      super.dtoToModelImpl(argDto, argModel, modelId);
      CommissionModifierDAO theDao = (CommissionModifierDAO)((IDataModelImpl)argModel).getDAO();
        // Key fields are copied onto the DAO as well, so a caller-supplied ID that differs from
        // the DTO's fields leaves the DAO holding the DTO values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setCommissionModifierSequenceNbr(argDto.getCommissionModifierSequenceNbr());
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setAmount(argDto.getAmount());
        theDao.setPercentage(argDto.getPercentage());
        theDao.setPercentageOfItem(argDto.getPercentageOfItem());
        theDao.setEmployeePartyId(argDto.getEmployeePartyId());
        theDao.setUnverifiableEmployeeId(argDto.getUnverifiableEmployeeId());

      // The party is replaced only when the DTO carries one; a null party in the DTO leaves the
      // model's current party unchanged.
      Party relDtoObj = argDto.getEmployeeParty();
      if (relDtoObj != null) {
         argModel.setEmployeeParty(MapperParty.getInstance().dtoToModel(relDtoObj));
      }

      // 1:R Mapping DTO <-> Model
      Map<CommissionModifierPropertyId, ICommissionModifierProperty> mapOfCommissionModifierPropertyModelsById = argModel.getProperties().stream().collect(
         Collectors.toMap(
            e -> (CommissionModifierPropertyId)e.getObjectId(),
            e -> e));

      // Existing properties are indexed by ID above and the list is then cleared, so a property
      // missing from the DTO is dropped, while a match is updated in place.
      argModel.getProperties().clear();

      // Each DTO property reuses the model with the same key when there is one, and otherwise a
      // new model is procured.
      for(CommissionModifierProperty dtoCommissionModifierProperty : argDto.getProperties()) {
        MapperCommissionModifierProperty mapperCommissionModifierProperty = MapperCommissionModifierProperty.getInstance();
        // The key is built from the DTO itself, so a property whose key fields changed is treated
        // as new.
        CommissionModifierPropertyId relModelId = mapperCommissionModifierProperty.createModelId(dtoCommissionModifierProperty);
        ICommissionModifierProperty modelCommissionModifierProperty = mapperCommissionModifierProperty.dtoToModel(dtoCommissionModifierProperty, mapOfCommissionModifierPropertyModelsById.get(relModelId), relModelId);
        argModel.addCommissionModifierProperty(modelCommissionModifierProperty);
      }

      return argModel;
   }

   /**
    * Produce an Data Transfer Object for the CommissionModifier,
    * updating it with the given Data Model Object
    * underlying covering class: CommissionModifierModel.
    * @param argModel
    * @return Data Transfer Object
    */
   public CommissionModifier modelToDto(
                                 ICommissionModifier argModel)
           throws Exception {
       return modelToDtoImpl(argModel, null);
   }

  /**
    * Produce an Data Transfer Object for the CommissionModifier,
    * updating it with the given Data Model Object
    * underlying covering class: CommissionModifierModel.
    * @param argModel
    * @return Data Transfer Object
    */
   protected CommissionModifier modelToDtoImpl(
                                 ICommissionModifier argModel,
                                 CommissionModifier argDto)
        throws Exception {
       // A null model maps to a null DTO.
       if (argModel == null)
           return null;
       if (argDto == null)
           argDto = new CommissionModifier();
      super.modelToDtoImpl(argModel, argDto);
      CommissionModifierDAO theDao = (CommissionModifierDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setCommissionModifierSequenceNbr(theDao.getCommissionModifierSequenceNbr());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setAmount(theDao.getAmount());
        argDto.setPercentage(theDao.getPercentage());
        argDto.setPercentageOfItem(theDao.getPercentageOfItem());
        argDto.setEmployeePartyId(theDao.getEmployeePartyId());
        argDto.setUnverifiableEmployeeId(theDao.getUnverifiableEmployeeId());

      // The party is set only when the model has one, so a reused DTO keeps whatever party it held
      // before.
      IParty modelObj = argModel.getEmployeeParty();
      if (modelObj != null) {
         argDto.setEmployeeParty(MapperParty.getInstance().modelToDto(modelObj));
      }

    // The DTO's property list is always replaced, never merged, and keeps the model's property
    // order.
    List<CommissionModifierProperty> listCommissionModifierProperty = new ArrayList<>();
    // 1:R  Mapping Model <--> DTO
    for (ICommissionModifierProperty modelCommissionModifierProperty : argModel.getProperties()) {
      listCommissionModifierProperty.add(MapperCommissionModifierProperty.getInstance().modelToDto(modelCommissionModifierProperty));
    }
    argDto.setProperties(listCommissionModifierProperty);

       return argDto;
   }

}
