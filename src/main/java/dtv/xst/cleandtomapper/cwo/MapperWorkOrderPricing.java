package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderPricing;
import dtv.xst.cleandto.cwo.WorkOrderPricingProperty;
import dtv.xst.dao.cwo.IWorkOrderPricing;
import dtv.xst.dao.cwo.IWorkOrderPricingProperty;
import dtv.xst.dao.cwo.WorkOrderPricingId;
import dtv.xst.dao.cwo.WorkOrderPricingPropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderPricingDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper from {@link WorkOrderPricing} to {@link IWorkOrderPricing}.
 */
public class MapperWorkOrderPricing extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; empty until the first getInstance call creates it.
    */
   private static AtomicReference<MapperWorkOrderPricing> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Returns the single instance of the mapper.
    */
   public static MapperWorkOrderPricing getInstance() {
      // Lazy creation without locking: racing threads may each build a mapper, but compareAndSet
      // stores only the first.
      MapperWorkOrderPricing mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperWorkOrderPricing();
         // Losing the race discards this thread's mapper so all callers share the stored instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The ID is organization ID, price code and item ID; a change to any of them identifies a
    * different model.
    */
   public WorkOrderPricingId createModelId(WorkOrderPricing argDto) throws Exception {
      WorkOrderPricingId id = new WorkOrderPricingId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPriceCode(argDto.getPriceCode());
      id.setItemId(argDto.getItemId());
      return id;
   }

   /**
    * Delegates to {@link #dtoToModel(WorkOrderPricing, IWorkOrderPricing, WorkOrderPricingId)},
    * providing <code>null</code> as the <code>argModel</code> and <code>argModelId</code> arguments.
    *
    * @see #dtoToModel(WorkOrderPricing, IWorkOrderPricing, WorkOrderPricingId)
    * @param argDto  the clean DTO
    * @return a new instance of {@link IWorkOrderPricing}
    * @throws Exception
    */
   public IWorkOrderPricing dtoToModel(WorkOrderPricing argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Copies data from the DTO {@link WorkOrderPricing} into the DAO exposed by the {@link IWorkOrderPricing}
    * <code>argModel</code> argument (allocates a new instance of {@link IWorkOrderPricing} if <code>argModel</code> is <code>null</code>).
    *
    * @see #dtoToModelImpl(WorkOrderPricing, IWorkOrderPricing, WorkOrderPricingId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPricing}
    * @throws Exception
    */
   public IWorkOrderPricing dtoToModel(WorkOrderPricing argDto, IWorkOrderPricing argModel, WorkOrderPricingId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Implementation for copying data from the DTO {@link WorkOrderPricing} into the DAO exposed by the
    * {@link IWorkOrderPricing} <code>argModel</code> argument (allocates a new instance of
    * {@link IWorkOrderPricing} if <code>argModel</code> is <code>null</code> using the <code>argModelId</code>
    * argument, or a new instance of {@link WorkOrderPricingId} if <code>null</code>).
    *
    * @see #dtoToModel(WorkOrderPricing, IWorkOrderPricing, WorkOrderPricingId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPricing}
    * @throws Exception
    */
   protected IWorkOrderPricing dtoToModelImpl(WorkOrderPricing argDto, IWorkOrderPricing argModel, WorkOrderPricingId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }

      // A caller-supplied ID wins over one built from the DTO, so the two can differ if the caller
      // passes a mismatched ID.
      WorkOrderPricingId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Only procured when no model is given; a given model is updated in place.
         argModel = procureModel(modelId, IWorkOrderPricing.class);
      }
      // Base mapping runs first, so the field copies below overwrite anything it set on the same
      // fields.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // Assumes the model is an IDataModelImpl backed by a WorkOrderPricingDAO; otherwise the cast
      // throws ClassCastException.
      WorkOrderPricingDAO theDao = (WorkOrderPricingDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPriceCode(argDto.getPriceCode());
      theDao.setItemId(argDto.getItemId());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());
      theDao.setPrice(argDto.getPrice());

      //Properties
      Map<WorkOrderPricingPropertyId, IWorkOrderPricingProperty> mapOfWorkOrderPricingPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (WorkOrderPricingPropertyId)e.getObjectId(), e -> e));
      // After clearing, only children present in the DTO remain; those missing from it are dropped
      // from the model.
      argModel.getProperties().clear();
      for (WorkOrderPricingProperty dtoWorkOrderPricingProperty : argDto.getProperties())
      {
      	MapperWorkOrderPricingProperty mapperWorkOrderPricingProperty = MapperWorkOrderPricingProperty.getInstance();
      	WorkOrderPricingPropertyId relModelId = mapperWorkOrderPricingProperty.createModelId(dtoWorkOrderPricingProperty);
      	// A null lookup result means no existing child had this ID, so the child mapper procures a
      	// new model.
      	IWorkOrderPricingProperty modelWorkOrderPricingProperty = mapperWorkOrderPricingProperty.dtoToModel(dtoWorkOrderPricingProperty, mapOfWorkOrderPricingPropertyModelsById.get(relModelId), relModelId);
      	argModel.addWorkOrderPricingProperty(modelWorkOrderPricingProperty);
      }

      return argModel;
   }

   /**
    * Delegates to {@link #modelToDtoImpl(IWorkOrderPricing, WorkOrderPricing)}, providing <code>null</code> as
    * the <code>argDto</code> argument.
    *
    * @see #modelToDtoImpl(IWorkOrderPricing, WorkOrderPricing)
    * @param argModel  the model
    * @return a new instance of {@link WorkOrderPricing}
    * @throws Exception
    */
   public WorkOrderPricing modelToDto(IWorkOrderPricing argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Implementation for copying data from the DAO exposed by the {@link IWorkOrderPricing} <code>argModel</code>
    * argument into the DTO {@link WorkOrderPricing} <code>argDto</code> argument (allocates a new instance of
    * {@link WorkOrderPricing} if <code>argDto</code> is <code>null</code>).
    *
    * @see #modelToDto(IWorkOrderPricing)
    * @param argModel  the model
    * @param argDto  the clean DTO to mutate, or <code>null</code> to allocate a new instance
    * @return <code>argDto</code> if it is provided, or a new instance of {@link WorkOrderPricing}
    * @throws Exception
    */
   protected WorkOrderPricing modelToDtoImpl(IWorkOrderPricing argModel, WorkOrderPricing argDto) throws Exception {

      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new WorkOrderPricing();
      }
      super.modelToDtoImpl(argModel, argDto);

      WorkOrderPricingDAO theDao = (WorkOrderPricingDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setPriceCode(theDao.getPriceCode());
      argDto.setItemId(theDao.getItemId());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());
      argDto.setPrice(theDao.getPrice());

      //Properties
      List<WorkOrderPricingProperty> listWorkOrderPricingProperty = new ArrayList<>();
      for (IWorkOrderPricingProperty modelWorkOrderPricingProperty : argModel.getProperties())
      {
      	listWorkOrderPricingProperty.add(MapperWorkOrderPricingProperty.getInstance().modelToDto(modelWorkOrderPricingProperty));
      }
      // Replaces the DTO's property list outright; an empty model list gives an empty DTO list.
      argDto.setProperties(listWorkOrderPricingProperty);

      return argDto;
   }

}
