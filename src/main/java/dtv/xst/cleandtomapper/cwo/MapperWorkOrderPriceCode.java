package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderPriceCode;
import dtv.xst.cleandto.cwo.WorkOrderPriceCodeProperty;
import dtv.xst.dao.cwo.IWorkOrderPriceCode;
import dtv.xst.dao.cwo.IWorkOrderPriceCodeProperty;
import dtv.xst.dao.cwo.WorkOrderPriceCodeId;
import dtv.xst.dao.cwo.WorkOrderPriceCodePropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderPriceCodeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper from {@link WorkOrderPriceCode} to {@link IWorkOrderPriceCode}.
 */
public class MapperWorkOrderPriceCode extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; empty until the first getInstance call creates it.
    */
   private static AtomicReference<MapperWorkOrderPriceCode> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Returns the single instance of the mapper.
    */
   public static MapperWorkOrderPriceCode getInstance() {
      // Lazy creation without locking: two threads may each build a mapper, but compareAndSet lets
      // only the first one be stored.
      MapperWorkOrderPriceCode mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperWorkOrderPriceCode();
         // Losing the race discards this thread's mapper and returns the stored one, so every
         // caller gets the same instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The ID is built from the organization ID and price code only; other DTO fields do not
    * identify the model.
    */
   public WorkOrderPriceCodeId createModelId(WorkOrderPriceCode argDto) throws Exception {
      WorkOrderPriceCodeId id = new WorkOrderPriceCodeId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPriceCode(argDto.getPriceCode());
      return id;
   }

   /**
    * Delegates to {@link #dtoToModel(WorkOrderPriceCode, IWorkOrderPriceCode, WorkOrderPriceCodeId)},
    * providing <code>null</code> as the <code>argModel</code> and <code>argModelId</code> arguments.
    *
    * @see #dtoToModel(WorkOrderPriceCode, IWorkOrderPriceCode, WorkOrderPriceCodeId)
    * @param argDto  the clean DTO
    * @return a new instance of {@link IWorkOrderPriceCode}
    * @throws Exception
    */
   public IWorkOrderPriceCode dtoToModel(WorkOrderPriceCode argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Copies data from the DTO {@link WorkOrderPriceCode} into the DAO exposed by the {@link IWorkOrderPriceCode}
    * <code>argModel</code> argument (allocates a new instance of {@link IWorkOrderPriceCode} if <code>argModel</code> is <code>null</code>).
    *
    * @see #dtoToModelImpl(WorkOrderPriceCode, IWorkOrderPriceCode, WorkOrderPriceCodeId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPriceCode}
    * @throws Exception
    */
   public IWorkOrderPriceCode dtoToModel(WorkOrderPriceCode argDto, IWorkOrderPriceCode argModel, WorkOrderPriceCodeId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Implementation for copying data from the DTO {@link WorkOrderPriceCode} into the DAO exposed by the
    * {@link IWorkOrderPriceCode} <code>argModel</code> argument (allocates a new instance of
    * {@link IWorkOrderPriceCode} if <code>argModel</code> is <code>null</code> using the <code>argModelId</code>
    * argument, or a new instance of {@link WorkOrderPriceCodeId} if <code>null</code>).
    *
    * @see #dtoToModel(WorkOrderPriceCode, IWorkOrderPriceCode, WorkOrderPriceCodeId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPriceCode}
    * @throws Exception
    */
   protected IWorkOrderPriceCode dtoToModelImpl(WorkOrderPriceCode argDto, IWorkOrderPriceCode argModel, WorkOrderPriceCodeId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }

      // A caller-supplied ID wins over one built from the DTO, so the two can differ if the caller
      // passes a mismatched ID.
      WorkOrderPriceCodeId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Only procured when no model is given; a given model keeps its own identity and is only
         // overwritten field by field.
         argModel = procureModel(modelId, IWorkOrderPriceCode.class);
      }
      // Base mapping runs first, so the field copies below overwrite anything it set on the same
      // fields.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // Assumes the model is an IDataModelImpl backed by a WorkOrderPriceCodeDAO; any other
      // implementation throws ClassCastException here.
      WorkOrderPriceCodeDAO theDao = (WorkOrderPriceCodeDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPriceCode(argDto.getPriceCode());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());
      theDao.setDescription(argDto.getDescription());
      theDao.setSortOrder(argDto.getSortOrder());
      theDao.setPromptForWarrantyNumber(argDto.getPromptForWarrantyNumber());

      //Properties
      Map<WorkOrderPriceCodePropertyId, IWorkOrderPriceCodeProperty> mapOfWorkOrderPriceCodePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (WorkOrderPriceCodePropertyId)e.getObjectId(), e -> e));
      // After clearing, the list holds only children present in the DTO; children missing from the
      // DTO are dropped from the model.
      argModel.getProperties().clear();
      for (WorkOrderPriceCodeProperty dtoWorkOrderPriceCodeProperty : argDto.getProperties())
      {
      	MapperWorkOrderPriceCodeProperty mapperWorkOrderPriceCodeProperty = MapperWorkOrderPriceCodeProperty.getInstance();
      	WorkOrderPriceCodePropertyId relModelId = mapperWorkOrderPriceCodeProperty.createModelId(dtoWorkOrderPriceCodeProperty);
      	// A null lookup result means no existing child had this ID, so the child mapper procures a
      	// new model.
      	IWorkOrderPriceCodeProperty modelWorkOrderPriceCodeProperty = mapperWorkOrderPriceCodeProperty.dtoToModel(dtoWorkOrderPriceCodeProperty, mapOfWorkOrderPriceCodePropertyModelsById.get(relModelId), relModelId);
      	argModel.addWorkOrderPriceCodeProperty(modelWorkOrderPriceCodeProperty);
      }

      return argModel;
   }

   /**
    * Delegates to {@link #modelToDtoImpl(IWorkOrderPriceCode, WorkOrderPriceCode)}, providing <code>null</code> as
    * the <code>argDto</code> argument.
    *
    * @see #modelToDtoImpl(IWorkOrderPriceCode, WorkOrderPriceCode)
    * @param argModel  the model
    * @return a new instance of {@link WorkOrderPriceCode}
    * @throws Exception
    */
   public WorkOrderPriceCode modelToDto(IWorkOrderPriceCode argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Implementation for copying data from the DAO exposed by the {@link IWorkOrderPriceCode} <code>argModel</code>
    * argument into the DTO {@link WorkOrderPriceCode} <code>argDto</code> argument (allocates a new instance of
    * {@link WorkOrderPriceCode} if <code>argDto</code> is <code>null</code>).
    *
    * @see #modelToDto(IWorkOrderPriceCode)
    * @param argModel  the model
    * @param argDto  the clean DTO to mutate, or <code>null</code> to allocate a new instance
    * @return <code>argDto</code> if it is provided, or a new instance of {@link WorkOrderPriceCode}
    * @throws Exception
    */
   protected WorkOrderPriceCode modelToDtoImpl(IWorkOrderPriceCode argModel, WorkOrderPriceCode argDto) throws Exception {

      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new WorkOrderPriceCode();
      }
      super.modelToDtoImpl(argModel, argDto);

      WorkOrderPriceCodeDAO theDao = (WorkOrderPriceCodeDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setPriceCode(theDao.getPriceCode());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());
      argDto.setDescription(theDao.getDescription());
      argDto.setSortOrder(theDao.getSortOrder());
      argDto.setPromptForWarrantyNumber(theDao.getPromptForWarrantyNumber());

      //Properties
      List<WorkOrderPriceCodeProperty> listWorkOrderPriceCodeProperty = new ArrayList<>();
      // Each child becomes a new DTO; the list order follows the model's property order.
      for (IWorkOrderPriceCodeProperty modelWorkOrderPriceCodeProperty : argModel.getProperties())
      {
      	listWorkOrderPriceCodeProperty.add(MapperWorkOrderPriceCodeProperty.getInstance().modelToDto(modelWorkOrderPriceCodeProperty));
      }
      // Replaces the DTO's property list outright rather than merging with it; an empty model list
      // gives an empty DTO list.
      argDto.setProperties(listWorkOrderPriceCodeProperty);

      return argDto;
   }

}
