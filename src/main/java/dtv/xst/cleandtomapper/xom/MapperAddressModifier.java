/*
 * Converts an address modifier and its property children between the clean DTO and the persistence
 * model. For the model direction, it procures or reuses the parent model, copies the scalar
 * columns onto its DAO, and then rebuilds the property collection. Existing child models are
 * matched by id so they can be reused. For the DTO direction, it copies the scalar columns back
 * and builds a fresh list of property DTOs. Child conversions are handled by the shared
 * MapperAddressModifierProperty instance.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.AddressModifier;
import dtv.xst.cleandto.xom.AddressModifierProperty;
import dtv.xst.dao.xom.AddressModifierId;
import dtv.xst.dao.xom.AddressModifierPropertyId;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.IAddressModifierProperty;
import dtv.xst.dao.xom.impl.AddressModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAddressModifier extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperAddressModifier> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperAddressModifier getInstance() {
      MapperAddressModifier mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperAddressModifier();
         // If another thread published first, compareAndSet fails and that thread's instance is
         // returned, so there is only one mapper.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The key is organization, order and sequence taken from the DTO. argDto must be non-null,
    * since dtoToModelImpl only calls this after its null check.
    */
   public AddressModifierId createModelId(AddressModifier argDto) throws Exception {

      AddressModifierId id = new AddressModifierId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      id.setSequence(argDto.getSequence());
      return id;
   }

   public IAddressModifier dtoToModel(AddressModifier argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IAddressModifier dtoToModel(AddressModifier argDto, IAddressModifier argModel, AddressModifierId argModelId)
         throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IAddressModifier dtoToModelImpl(AddressModifier argDto, IAddressModifier argModel,
         AddressModifierId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // A caller-supplied id takes precedence over the one derived from the DTO.
      AddressModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, IAddressModifier.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      AddressModifierDAO theDao = (AddressModifierDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      // The key columns are written from the DTO's own values, not from modelId.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setSequence(argDto.getSequence());
      theDao.setAddress1(argDto.getAddress1());
      theDao.setAddress2(argDto.getAddress2());
      theDao.setAddress3(argDto.getAddress3());
      theDao.setAddress4(argDto.getAddress4());
      theDao.setCity(argDto.getCity());
      theDao.setState(argDto.getState());
      theDao.setPostalCode(argDto.getPostalCode());
      theDao.setCountry(argDto.getCountry());
      theDao.setApartment(argDto.getApartment());
      theDao.setNeighborhood(argDto.getNeighborhood());
      theDao.setCounty(argDto.getCounty());

      // Existing children are indexed by object id before the clear below, so a child whose id the
      // DTO still produces is updated in place rather than procured again. Collectors.toMap throws
      // IllegalStateException if two existing children have the same id.
      Map<AddressModifierPropertyId, IAddressModifierProperty> mapOfAddressModifierPropertyModelsById = (Map) argModel
            .getProperties().stream().collect(Collectors.toMap(e -> (AddressModifierPropertyId) e.getObjectId(), e -> e));

      // Clearing and re-adding makes the model's properties match the DTO list exactly, in the
      // DTO's order. For example, if the model holds A and B and the DTO holds B and C, then B is
      // reused, C is procured, and A is dropped.
      argModel.getProperties().clear();
      for (AddressModifierProperty dtoAddressModifierProperty : argDto.getProperties()) {

         MapperAddressModifierProperty mapperAddressModifierProperty = MapperAddressModifierProperty.getInstance();
         // The lookup key is built the same way the child mapper builds its own ids. For a
         // property that is new, the map returns null, and the child mapper then procures a model.
         AddressModifierPropertyId relModelId = mapperAddressModifierProperty.createModelId(dtoAddressModifierProperty);

         IAddressModifierProperty modelAddressModifierProperty = mapperAddressModifierProperty
               .dtoToModel(dtoAddressModifierProperty, mapOfAddressModifierPropertyModelsById.get(relModelId),
                     relModelId);
         argModel.addAddressModifierProperty(modelAddressModifierProperty);
      }
      return argModel;
   }

   public AddressModifier modelToDto(IAddressModifier argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected AddressModifier modelToDtoImpl(IAddressModifier argModel, AddressModifier argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new AddressModifier();
      }
      super.modelToDtoImpl(argModel, argDto);
      AddressModifierDAO theDao = (AddressModifierDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setSequence(theDao.getSequence());
      argDto.setAddress1(theDao.getAddress1());
      argDto.setAddress2(theDao.getAddress2());
      argDto.setAddress3(theDao.getAddress3());
      argDto.setAddress4(theDao.getAddress4());
      argDto.setCity(theDao.getCity());
      argDto.setState(theDao.getState());
      argDto.setPostalCode(theDao.getPostalCode());
      argDto.setCountry(theDao.getCountry());
      argDto.setApartment(theDao.getApartment());
      argDto.setNeighborhood(theDao.getNeighborhood());
      argDto.setCounty(theDao.getCounty());

      // A new list replaces whatever properties the DTO already held, so the two lists are never
      // merged.
      List<AddressModifierProperty> listAddressModifierProperty = new ArrayList<AddressModifierProperty>();
      for (IAddressModifierProperty modelAddressModifierProperty : argModel.getProperties()) {
         listAddressModifierProperty
               .add(MapperAddressModifierProperty.getInstance().modelToDto(modelAddressModifierProperty));
      }
      argDto.setProperties(listAddressModifierProperty);

      return argDto;
   }
}
